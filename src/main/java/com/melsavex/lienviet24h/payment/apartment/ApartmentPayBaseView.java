/*
 * Marker view type that declares nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.payment.apartment;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ApartmentPayBaseView extends LifecycleListener {
}
