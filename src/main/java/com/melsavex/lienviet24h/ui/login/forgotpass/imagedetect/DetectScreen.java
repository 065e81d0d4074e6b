/*
 * Marker for the detect presenter, adding nothing beyond the start and stop callbacks.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DetectScreen extends LifecycleListener {}
