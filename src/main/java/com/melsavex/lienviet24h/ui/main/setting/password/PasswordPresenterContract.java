/*
 * Adds nothing of its own to the lifecycle listener it extends.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PasswordPresenterContract extends LifecycleListener {}
