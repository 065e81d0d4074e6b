/*
 * Presenter contract that adds nothing beyond LifecycleListener's start and stop.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface MobileCardScreen extends LifecycleListener {

}
