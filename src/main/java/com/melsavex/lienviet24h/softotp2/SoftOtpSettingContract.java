/*
 * Presenter contract for the soft OTP settings screen; adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.softotp2;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SoftOtpSettingContract extends LifecycleListener {

}
