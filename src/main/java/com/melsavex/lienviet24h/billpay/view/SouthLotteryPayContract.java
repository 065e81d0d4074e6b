/*
 * Adds no members of its own and only extends LifecycleListener.
 */
package com.melsavex.lienviet24h.billpay.view;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SouthLotteryPayContract extends LifecycleListener {
    
}
