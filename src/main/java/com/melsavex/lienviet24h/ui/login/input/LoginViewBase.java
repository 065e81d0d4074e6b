/*
 * Marker interface that adds nothing beyond LifecycleListener's members.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LoginViewBase extends LifecycleListener {
}
