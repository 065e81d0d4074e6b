/*
 * Marker type for the fingerprint presenter; it adds nothing to LifecycleListener's start and
 * stop.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FingerprintPresenter extends LifecycleListener {
}
