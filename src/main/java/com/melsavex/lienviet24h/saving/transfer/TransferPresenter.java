/*
 * Marker contract for the transfer presenter, adding nothing beyond lifecycle callbacks.
 */
package com.melsavex.lienviet24h.saving.transfer;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransferPresenter extends LifecycleListener {

}
