/*
 * Lifecycle listener contract for the setting unlock presenter; it adds no members.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.unlock;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface UnlockSettingContract extends LifecycleListener {
}
