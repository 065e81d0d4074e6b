/*
 * Marker contract for the login presenter, adding nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LoginContract extends LifecycleListener {
}
