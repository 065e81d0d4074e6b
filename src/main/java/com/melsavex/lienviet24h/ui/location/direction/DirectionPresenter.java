/*
 * Lifecycle contract for the direction screen's view model, with nothing added beyond
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.location.direction;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DirectionPresenter extends LifecycleListener {

}
