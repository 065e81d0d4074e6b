/*
 * Marker type that gives the detail presenter the shared start/stop lifecycle hooks.
 */
package com.melsavex.lienviet24h.ui.main.promotion.detail;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DetailPresenter extends LifecycleListener {

}
