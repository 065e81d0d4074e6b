/*
 * Presenter contract that adds no methods to LifecycleListener's start and stop.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FaceVerifyContract extends LifecycleListener {
}
