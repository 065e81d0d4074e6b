/*
 * Lifecycle contract for the payment success view model; it adds no methods to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.payment.bill.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface BaseSuccessViewModel extends LifecycleListener {
}
