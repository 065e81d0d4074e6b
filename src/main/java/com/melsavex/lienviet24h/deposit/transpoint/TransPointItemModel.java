/*
 * Marker interface tying the transaction-point presenter to the shared lifecycle listener
 * contract.
 */
package com.melsavex.lienviet24h.deposit.transpoint;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransPointItemModel extends LifecycleListener {
}
