package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter side of the home screen.
 */
public interface HomeContract extends LifecycleListener {
}
