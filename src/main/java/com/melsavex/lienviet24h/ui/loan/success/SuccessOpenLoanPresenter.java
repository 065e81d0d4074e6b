package com.melsavex.lienviet24h.ui.loan.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Declares no members beyond those inherited from LifecycleListener.
 */
public interface SuccessOpenLoanPresenter extends LifecycleListener {
}
