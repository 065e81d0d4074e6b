/*
 * Marker presenter contract for the card deposit screen; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.deposit.bankcard;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DepositBankCardPresenter extends LifecycleListener {
}
