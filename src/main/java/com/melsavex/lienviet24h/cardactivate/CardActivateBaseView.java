/*
 * Marker type that gives the presenter the start and stop lifecycle calls.
 */
package com.melsavex.lienviet24h.cardactivate;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardActivateBaseView extends LifecycleListener {
}
