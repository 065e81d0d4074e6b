/*
 * Marker interface that gives the success view model the start and stop hooks of LifecycleListener
 * without adding any methods.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SetNewPassView extends LifecycleListener {
}
