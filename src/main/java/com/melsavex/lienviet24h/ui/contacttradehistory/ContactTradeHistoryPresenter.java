/*
 * Gives the trade-history presenter its own type, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.contacttradehistory;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ContactTradeHistoryPresenter extends LifecycleListener {
}
