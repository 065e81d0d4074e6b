/*
 * Marker contract: the wallet deposit presenter's lifecycle hooks come only from
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.deposit.wallet;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DepositWalletContract extends LifecycleListener {
}
