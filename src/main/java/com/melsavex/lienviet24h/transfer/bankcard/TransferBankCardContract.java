package com.melsavex.lienviet24h.transfer.bankcard;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter interface for the transfer-to-bank-card screen
 */

public interface TransferBankCardContract extends LifecycleListener {

}
