/*
 * Lifecycle hooks for ChooseImageViewModel; it adds no methods of its own.
 */
package com.melsavex.lienviet24h.ui.main.chooseimage;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ChooseImageViewModelView extends LifecycleListener {
}
