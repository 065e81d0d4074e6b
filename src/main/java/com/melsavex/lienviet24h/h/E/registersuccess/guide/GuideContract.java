/*
 * Marker for the guide view model's lifecycle hooks, with no members of its own.
 */
package com.melsavex.lienviet24h.h.E.registersuccess.guide;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface GuideContract extends LifecycleListener {
}
