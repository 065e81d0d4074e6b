package com.melsavex.lienviet24h.h.loan;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * This specifies the contract between the loan list View and Presenter.
 */
public interface LoanListContract extends LifecycleListener {

}
