/*
 * Marker interface for the success presenter; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.loan.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LoanSuccessPresenter extends LifecycleListener {
}
