/*
 * Adds nothing to the lifecycle listener it extends.
 */
package com.melsavex.lienviet24h.ui.main.setting.pin.reset.otp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PinResetOtpView extends LifecycleListener  {

}
