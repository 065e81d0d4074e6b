/*
 * Adds no members; the presenter's start and stop come from LifecycleListener.
 */
package com.melsavex.lienviet24h.h.K.transfer.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransferContract extends LifecycleListener {
}
