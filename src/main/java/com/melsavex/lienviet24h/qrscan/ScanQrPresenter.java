/*
 * Presenter type for the QR scan screen that adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.qrscan;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ScanQrPresenter extends LifecycleListener {
}
