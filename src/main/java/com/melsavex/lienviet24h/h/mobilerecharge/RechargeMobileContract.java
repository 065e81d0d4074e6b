/*
 * Marks the mobile recharge view model as a LifecycleListener, adding no members of its own.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface RechargeMobileContract extends LifecycleListener {

}
