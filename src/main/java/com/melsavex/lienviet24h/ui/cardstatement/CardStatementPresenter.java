/*
 * Contract for the card statement presenter, adding nothing beyond lifecycle callbacks.
 */
package com.melsavex.lienviet24h.ui.cardstatement;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardStatementPresenter extends LifecycleListener {
}
