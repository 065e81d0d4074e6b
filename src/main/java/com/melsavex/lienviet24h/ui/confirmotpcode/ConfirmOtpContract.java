/*
 * Lifecycle contract for the OTP presenter, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.confirmotpcode;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmOtpContract extends LifecycleListener {
}
