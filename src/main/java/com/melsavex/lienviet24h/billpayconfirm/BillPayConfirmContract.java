/*
 * Presenter contract for bill payment confirmation, adding nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface BillPayConfirmContract extends LifecycleListener {
}
