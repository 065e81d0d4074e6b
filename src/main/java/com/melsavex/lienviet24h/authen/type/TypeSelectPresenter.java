/*
 * Lifecycle contract for the type selection view model, adding nothing.
 */
package com.melsavex.lienviet24h.authen.type;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TypeSelectPresenter extends LifecycleListener {
}
