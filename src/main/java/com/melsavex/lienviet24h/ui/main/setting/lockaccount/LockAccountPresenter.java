package com.melsavex.lienviet24h.ui.main.setting.lockaccount;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Marker type for the lock-account presenter; it adds nothing to LifecycleListener's start and
 * stop.
 */
public interface LockAccountPresenter extends LifecycleListener {
}
