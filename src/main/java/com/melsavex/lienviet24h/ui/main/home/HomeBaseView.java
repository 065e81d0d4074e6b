/*
 * Marker view interface that adds no methods of its own to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.home;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface HomeBaseView extends LifecycleListener {
}
