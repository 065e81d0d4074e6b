/*
 * Declares a view interface that adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.location;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LocationDetailView extends LifecycleListener {
}
