/*
 * Presenter lifecycle contract for the transfer-to-friend screen; adds nothing to
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.transfer.friend;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransferFriendContract extends LifecycleListener {
}
