/*
 * Lifecycle listener contract for PIN settings; it adds no members.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.pin;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PinSettingContract extends LifecycleListener {
}
