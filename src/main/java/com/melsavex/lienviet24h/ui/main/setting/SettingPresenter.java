/*
 * Marker type that gives the settings presenter the shared start/stop lifecycle hooks.
 */
package com.melsavex.lienviet24h.ui.main.setting;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SettingPresenter extends LifecycleListener {
}
