/*
 * Contract for the soft-OTP presenter; it adds no methods to LifecycleListener.
 */
package com.melsavex.lienviet24h.softotp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SoftOtpViewModel extends LifecycleListener {
}
