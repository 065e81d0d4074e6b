/*
 * Marks the card refill presenter as a lifecycle listener, giving it start and stop callbacks.
 */
package com.melsavex.lienviet24h.cardrefill;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardRefillPresenter extends LifecycleListener {
}
