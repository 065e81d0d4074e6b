/*
 * Marker contract giving the face guide presenter the shared start/stop lifecycle.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.faceguide;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FaceGuideBase extends LifecycleListener {
}
