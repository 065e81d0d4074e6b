package com.melsavex.lienviet24h.scan;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter-side contract for the scan screen; it adds nothing beyond LifecycleListener.
 */
public interface ScanContract extends LifecycleListener {
}
