/*
 * Marker contract for the confirm presenter; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmRequestPresenter extends LifecycleListener {
}
