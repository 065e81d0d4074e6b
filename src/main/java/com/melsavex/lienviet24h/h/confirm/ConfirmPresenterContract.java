/*
 * Gives the confirm presenter the lifecycle listener methods, adding none of its own.
 */
package com.melsavex.lienviet24h.h.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmPresenterContract extends LifecycleListener {

}
