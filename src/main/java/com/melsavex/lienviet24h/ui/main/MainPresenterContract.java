/*
 * Main presenter contract that adds nothing beyond the lifecycle listener methods.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface MainPresenterContract extends LifecycleListener {

}
