/*
 * Marker contract giving the unlock presenter the lifecycle listener's start and stop.
 */
package com.melsavex.lienviet24h.ui.unlockaccount;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface UnLockAccountPresenterContract extends LifecycleListener {
}
