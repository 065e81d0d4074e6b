/*
 * Presenter contract for the bill screen; it adds nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.paybill.thebill;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface BillPresenter extends LifecycleListener {
}
