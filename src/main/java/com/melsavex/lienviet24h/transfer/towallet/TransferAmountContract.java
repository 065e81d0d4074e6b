/*
 * Marker contract for the amount presenter; it declares no members of its own.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransferAmountContract extends LifecycleListener {
}
