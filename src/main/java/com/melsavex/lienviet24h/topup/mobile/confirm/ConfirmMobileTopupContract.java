/*
 * Confirmation presenter contract, adding nothing beyond LifecycleListener's start and stop.
 */
package com.melsavex.lienviet24h.topup.mobile.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmMobileTopupContract extends LifecycleListener {
}
