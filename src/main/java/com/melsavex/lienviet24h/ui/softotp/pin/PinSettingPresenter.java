/*
 * Marker interface tying the PIN setting view model to lifecycle callbacks.
 */
package com.melsavex.lienviet24h.ui.softotp.pin;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PinSettingPresenter extends LifecycleListener {

}
