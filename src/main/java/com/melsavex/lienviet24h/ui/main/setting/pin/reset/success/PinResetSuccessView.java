/*
 * Declares no members beyond the lifecycle listener it extends.
 */
package com.melsavex.lienviet24h.ui.main.setting.pin.reset.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PinResetSuccessView extends LifecycleListener  {

}
