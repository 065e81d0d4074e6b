/*
 * Declares no members beyond those inherited from LifecycleListener.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PayLoanPresenter extends LifecycleListener {
}
