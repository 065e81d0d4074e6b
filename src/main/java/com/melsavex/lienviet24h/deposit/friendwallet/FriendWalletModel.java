/*
 * Marker interface tying the friend-wallet presenter to the shared lifecycle listener contract.
 */
package com.melsavex.lienviet24h.deposit.friendwallet;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FriendWalletModel extends LifecycleListener {
}
