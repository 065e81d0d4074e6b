/*
 * Lifecycle contract for the lookup view model, with nothing added to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.lookup;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LookUpModel extends LifecycleListener {
}
