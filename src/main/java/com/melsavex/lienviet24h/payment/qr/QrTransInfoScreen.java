/*
 * Marker interface that adds nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface QrTransInfoScreen extends LifecycleListener {

}
