/*
 * Marker contract: the deposit form presenter's lifecycle hooks come only from LifecycleListener.
 */
package com.melsavex.lienviet24h.deposit.woori;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DepositWooriContract extends LifecycleListener {
}
