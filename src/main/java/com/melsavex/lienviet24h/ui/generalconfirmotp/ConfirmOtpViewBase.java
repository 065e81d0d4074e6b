/*
 * Marker view type for OTP confirmation screens, adding nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmOtpViewBase extends LifecycleListener {

}
