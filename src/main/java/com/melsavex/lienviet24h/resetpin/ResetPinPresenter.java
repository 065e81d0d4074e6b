/*
 * Adds no members of its own; ResetPinViewModel implements it.
 */
package com.melsavex.lienviet24h.resetpin;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ResetPinPresenter extends LifecycleListener {

}
