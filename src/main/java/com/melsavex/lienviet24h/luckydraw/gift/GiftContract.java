/*
 * Presenter contract for the open-gift screen, adding nothing beyond LifecycleListener's hooks.
 */
package com.melsavex.lienviet24h.luckydraw.gift;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface GiftContract extends LifecycleListener {

}
