/*
 * Marks the buy-ticket view model as a lifecycle listener, adding no methods.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface BuyTicketPresenter extends LifecycleListener {
}
