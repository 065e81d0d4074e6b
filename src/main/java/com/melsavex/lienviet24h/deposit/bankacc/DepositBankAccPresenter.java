/*
 * Marker presenter contract for the bank-account deposit screen; it adds nothing to
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.deposit.bankacc;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DepositBankAccPresenter extends LifecycleListener {
}
