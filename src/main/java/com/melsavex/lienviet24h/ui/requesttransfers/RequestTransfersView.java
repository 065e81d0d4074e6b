/*
 * Gives the transfer request view model the start and stop lifecycle calls from LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface RequestTransfersView extends LifecycleListener {
}
