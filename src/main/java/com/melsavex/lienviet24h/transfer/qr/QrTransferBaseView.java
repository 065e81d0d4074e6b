/*
 * Marker view interface for the QR transfer screen that adds no members beyond the lifecycle
 * listener it extends.
 */
package com.melsavex.lienviet24h.transfer.qr;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface QrTransferBaseView extends LifecycleListener {
}
