/*
 * Guide presenter contract that adds nothing beyond the lifecycle listener methods.
 */
package com.melsavex.lienviet24h.ui.lv24hguide;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface GuidePresenterContract extends LifecycleListener {
}
