package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Marker view type. It only inherits the lifecycle callbacks.
 */
public interface AddAccountBaseView extends LifecycleListener {
}
