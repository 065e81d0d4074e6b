/*
 * Marker interface for the confirm screen that adds nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmPayBillView extends LifecycleListener {
}
