package com.melsavex.lienviet24h.withdrawbank;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface WithdrawBankContract extends LifecycleListener {

}
