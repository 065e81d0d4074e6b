/*
 * A marker contract for the activation presenter that adds nothing to LifecycleListener's start
 * and stop.
 */
package com.melsavex.lienviet24h.softotp.activate;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SoftOtpConfirmContract extends LifecycleListener {

}
