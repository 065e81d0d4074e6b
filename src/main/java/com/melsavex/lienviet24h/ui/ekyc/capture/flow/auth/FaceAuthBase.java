/*
 * Marker contract giving the face auth view model start/stop lifecycle hooks.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.flow.auth;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FaceAuthBase extends LifecycleListener {
}
