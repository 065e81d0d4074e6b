/*
 * Marker type for the location view model, adding nothing to LifecycleListener's start and stop.
 */
package com.melsavex.lienviet24h.ticket.location;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LocationViewModel extends LifecycleListener {
}
