/*
 * Marker type that gives ChangeEmailPresenter the start and stop calls from LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ChangeEmailView extends LifecycleListener {
}
