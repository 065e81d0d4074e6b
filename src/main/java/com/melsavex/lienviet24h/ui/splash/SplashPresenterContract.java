/*
 * Presenter contract for the splash screen; it adds nothing beyond the LifecycleListener hooks.
 */
package com.melsavex.lienviet24h.ui.splash;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SplashPresenterContract extends LifecycleListener {
}
