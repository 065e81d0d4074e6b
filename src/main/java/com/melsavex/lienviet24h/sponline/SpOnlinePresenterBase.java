/*
 * Adds nothing to LifecycleListener; SpOnlinePresenter implements it for its start and stop
 * methods.
 */
package com.melsavex.lienviet24h.sponline;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SpOnlinePresenterBase extends LifecycleListener {

}
