/*
 * Adds nothing to LifecycleListener; it names the lifecycle contract for the QR detail presenter.
 */
package com.melsavex.lienviet24h.ui.qrinfo.view;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface QrInfoPresenterContract extends LifecycleListener {
}
