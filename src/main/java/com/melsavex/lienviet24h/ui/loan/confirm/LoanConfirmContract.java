/*
 * Presenter contract that adds nothing beyond LifecycleListener's start and stop.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LoanConfirmContract extends LifecycleListener {
}
