/*
 * Lifecycle contract for the QR view model; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.myqr;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface MyQrContract extends LifecycleListener {
}
