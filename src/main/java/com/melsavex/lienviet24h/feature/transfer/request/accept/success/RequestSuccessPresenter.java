/*
 * Marker interface for the success presenter; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface RequestSuccessPresenter extends LifecycleListener {
}
