/*
 * Adds nothing to LifecycleListener; marks the guide screen's view model.
 */
package com.melsavex.lienviet24h.ui.main.face.guide;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FaceGuideViewModel extends LifecycleListener {
}
