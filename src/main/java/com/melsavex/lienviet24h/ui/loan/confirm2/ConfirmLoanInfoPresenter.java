package com.melsavex.lienviet24h.ui.loan.confirm2;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Marker presenter for the loan confirmation screen; it adds nothing beyond lifecycle callbacks.
 */
public interface ConfirmLoanInfoPresenter extends LifecycleListener {
}
