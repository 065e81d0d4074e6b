/*
 * Marker interface giving the province presenter the lifecycle hooks of LifecycleListener, with
 * nothing of its own.
 */
package com.melsavex.lienviet24h.ui.province;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ProvinceBaseView extends LifecycleListener {
}
