/*
 * Marker for the register success view model's lifecycle hooks, adding no members of its own.
 */
package com.melsavex.lienviet24h.h.E.registersuccess;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface RegisterSuccessContract extends LifecycleListener {
}
