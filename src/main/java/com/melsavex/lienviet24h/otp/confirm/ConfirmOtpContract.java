/*
 * Presenter lifecycle contract for the OTP confirmation screen; adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.otp.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmOtpContract extends LifecycleListener {
}
