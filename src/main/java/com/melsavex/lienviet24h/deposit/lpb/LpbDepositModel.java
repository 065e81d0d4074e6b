/*
 * Marker interface tying the LPB deposit presenter to the shared lifecycle listener contract.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LpbDepositModel extends LifecycleListener {
}
