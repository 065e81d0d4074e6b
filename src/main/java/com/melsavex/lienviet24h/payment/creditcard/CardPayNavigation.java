/*
 * Marker type that gives the presenter the LifecycleListener start and stop callbacks.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardPayNavigation extends LifecycleListener {

}
