/*
 * Lifecycle contract implemented by the soft OTP security presenter; it adds no members.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SecurityContract extends LifecycleListener {

}
