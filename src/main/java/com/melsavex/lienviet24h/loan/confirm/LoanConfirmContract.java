/*
 * Presenter type for loan confirm, adding nothing beyond the inherited lifecycle.
 */
package com.melsavex.lienviet24h.loan.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LoanConfirmContract extends LifecycleListener {

}
