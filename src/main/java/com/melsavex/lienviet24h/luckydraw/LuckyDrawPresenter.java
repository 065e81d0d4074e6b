/*
 * Marker interface for the lucky draw presenter that adds only the lifecycle callbacks.
 */
package com.melsavex.lienviet24h.luckydraw;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LuckyDrawPresenter extends LifecycleListener {}
