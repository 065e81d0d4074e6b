/*
 * Adds no members to the lifecycle listener it extends.
 */
package com.melsavex.lienviet24h.ui.main.setting.pin.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PinConfirmView extends LifecycleListener {

}
