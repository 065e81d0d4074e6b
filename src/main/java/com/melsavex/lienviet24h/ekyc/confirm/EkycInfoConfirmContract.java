/*
 * Marker contract adding no members to LifecycleListener.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface EkycInfoConfirmContract extends LifecycleListener {
}
