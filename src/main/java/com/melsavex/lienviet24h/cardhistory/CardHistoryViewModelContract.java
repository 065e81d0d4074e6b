/*
 * Lifecycle contract for the card history view model, adding nothing.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardHistoryViewModelContract extends LifecycleListener {
}
