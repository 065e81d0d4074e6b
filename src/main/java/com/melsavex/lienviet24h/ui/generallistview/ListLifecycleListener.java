/*
 * Marker interface giving the flat-list view model its own lifecycle type.
 */
package com.melsavex.lienviet24h.ui.generallistview;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ListLifecycleListener extends LifecycleListener {
}
