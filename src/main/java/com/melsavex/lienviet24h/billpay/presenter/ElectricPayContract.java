/*
 * Marker interface that adds nothing beyond LifecycleListener's members.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ElectricPayContract extends LifecycleListener {
}
