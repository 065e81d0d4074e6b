/*
 * Lifecycle contract for the lock-account confirm presenter; it adds no members of its own.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LockAccountConfirmContract extends LifecycleListener {
}
