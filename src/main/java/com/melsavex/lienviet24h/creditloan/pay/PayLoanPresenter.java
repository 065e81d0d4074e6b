/*
 * Marks the view model as a lifecycle listener without adding any methods.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PayLoanPresenter extends LifecycleListener {
}
