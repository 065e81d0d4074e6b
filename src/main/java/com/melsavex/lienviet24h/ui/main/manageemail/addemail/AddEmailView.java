/*
 * Marker type that gives AddEmailPresenter the start and stop calls from LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.addemail;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AddEmailView extends LifecycleListener {
}
