/*
 * Marker interface for the loan list presenter; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.loan.list;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LoanListPresenter extends LifecycleListener {

}
