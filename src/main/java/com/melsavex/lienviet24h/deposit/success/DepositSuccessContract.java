/*
 * Presenter contract for the success screen, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.deposit.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DepositSuccessContract extends LifecycleListener {
}
