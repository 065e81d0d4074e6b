/*
 * Marker contract for the change-PIN presenter, adding nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.changepin;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ChangePinContract extends LifecycleListener {
}
