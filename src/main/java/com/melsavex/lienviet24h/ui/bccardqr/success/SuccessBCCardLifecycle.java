/*
 * Marker interface that puts the success view model under the shared LifecycleListener start/stop
 * contract and adds no methods.
 */
package com.melsavex.lienviet24h.ui.bccardqr.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SuccessBCCardLifecycle extends LifecycleListener {
}
