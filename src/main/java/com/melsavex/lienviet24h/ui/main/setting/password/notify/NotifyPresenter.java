/*
 * Presenter contract for the notification screen; adds nothing beyond LifecycleListener's start
 * and stop.
 */
package com.melsavex.lienviet24h.ui.main.setting.password.notify;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface NotifyPresenter extends LifecycleListener {
}
