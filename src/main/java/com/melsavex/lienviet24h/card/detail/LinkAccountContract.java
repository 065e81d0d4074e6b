/*
 * Presenter contract that adds no methods to the inherited lifecycle callbacks.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LinkAccountContract extends LifecycleListener {
}
