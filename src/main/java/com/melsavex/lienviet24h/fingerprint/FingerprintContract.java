/*
 * Marker contract for the fingerprint setting presenter, adding nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.fingerprint;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FingerprintContract extends LifecycleListener {
}
