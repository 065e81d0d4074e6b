/*
 * Marker contract tying the transfer presenter to the shared lifecycle callbacks.
 */
package com.melsavex.lienviet24h.confirmtransfer.otp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmTransferPresenterContract extends LifecycleListener {
}
