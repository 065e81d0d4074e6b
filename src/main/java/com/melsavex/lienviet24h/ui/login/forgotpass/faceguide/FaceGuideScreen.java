/*
 * Marker for the face guide presenter, adding nothing beyond the start and stop callbacks.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceguide;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FaceGuideScreen extends LifecycleListener {}
