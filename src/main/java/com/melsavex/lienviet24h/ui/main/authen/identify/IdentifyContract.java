/*
 * Marks IdentifyPresenter as a lifecycle listener; adds no methods of its own.
 */
package com.melsavex.lienviet24h.ui.main.authen.identify;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface IdentifyContract extends LifecycleListener {
}
