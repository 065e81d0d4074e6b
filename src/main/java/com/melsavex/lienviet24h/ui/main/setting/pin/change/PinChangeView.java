/*
 * Declares nothing beyond the lifecycle listener it extends.
 */
package com.melsavex.lienviet24h.ui.main.setting.pin.change;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PinChangeView extends LifecycleListener {

}
