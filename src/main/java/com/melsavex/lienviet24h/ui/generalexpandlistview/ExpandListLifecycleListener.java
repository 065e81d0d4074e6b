/*
 * Marker interface giving the expandable-list screen's view model its own lifecycle type.
 */
package com.melsavex.lienviet24h.ui.generalexpandlistview;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ExpandListLifecycleListener extends LifecycleListener {
}
