package com.melsavex.lienviet24h.ui.qr;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * QR presenter callback
 */
public interface QrPresenterBase extends LifecycleListener {
}
