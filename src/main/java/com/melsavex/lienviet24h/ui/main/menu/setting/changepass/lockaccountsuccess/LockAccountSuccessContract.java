/*
 * Lifecycle contract for the lock-success presenter; it declares nothing of its own.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LockAccountSuccessContract extends LifecycleListener {
}
