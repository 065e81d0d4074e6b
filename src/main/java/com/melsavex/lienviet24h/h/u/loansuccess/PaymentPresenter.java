/*
 * Lifecycle contract for the payment success presenter, adding no methods.
 */
package com.melsavex.lienviet24h.h.u.loansuccess;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PaymentPresenter extends LifecycleListener {
}
