/*
 * Contract type for the online shopping success screen, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.sponline.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OnlineSuccessContract extends LifecycleListener{
}
