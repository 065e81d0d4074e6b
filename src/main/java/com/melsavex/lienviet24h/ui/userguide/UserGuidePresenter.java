/*
 * Marker presenter type for the guide screen, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.userguide;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface UserGuidePresenter extends LifecycleListener {
}
