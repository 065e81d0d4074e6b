/*
 * Presenter contract for face authentication; adds nothing beyond LifecycleListener's start and
 * stop.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FaceAuthenPresenter extends LifecycleListener {
}
