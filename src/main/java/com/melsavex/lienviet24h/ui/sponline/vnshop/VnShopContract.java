/*
 * Contract type for the shop web screen, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.sponline.vnshop;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface VnShopContract extends LifecycleListener {
}
