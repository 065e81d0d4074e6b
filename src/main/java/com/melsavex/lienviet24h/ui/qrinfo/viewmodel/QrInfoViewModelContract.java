/*
 * Adds no members of its own to LifecycleListener for the QR view model.
 */
package com.melsavex.lienviet24h.ui.qrinfo.viewmodel;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface QrInfoViewModelContract extends LifecycleListener {
}
