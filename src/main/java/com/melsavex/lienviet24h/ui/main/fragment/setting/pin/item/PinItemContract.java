/*
 * Lifecycle listener contract for a single PIN item; it adds no members.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.pin.item;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PinItemContract extends LifecycleListener {
}
