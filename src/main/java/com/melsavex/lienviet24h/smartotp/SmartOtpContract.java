/*
 * Marker contract for the presenter that adds no members of its own to LifecycleListener.
 */
package com.melsavex.lienviet24h.smartotp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SmartOtpContract extends LifecycleListener {

}
