/*
 * Marker interface tying the soft OTP view model to lifecycle callbacks.
 */
package com.melsavex.lienviet24h.ui.softotp.otp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SoftOtpPresenter extends LifecycleListener {

}
