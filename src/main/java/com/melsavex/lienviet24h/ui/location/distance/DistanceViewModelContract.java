/*
 * Types the distance view model as a LifecycleListener with no extra methods.
 */
package com.melsavex.lienviet24h.ui.location.distance;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DistanceViewModelContract extends LifecycleListener {
}
