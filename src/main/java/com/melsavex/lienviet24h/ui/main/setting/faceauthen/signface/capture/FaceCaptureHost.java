/*
 * Lifecycle contract for the capture presenter; adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FaceCaptureHost extends LifecycleListener {

}
