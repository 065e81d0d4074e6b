/*
 * Callbacks the friend-wallet presenter uses to close the screen or to push another fragment with
 * optional extras.
 */
package com.melsavex.lienviet24h.deposit.friendwallet;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface FriendWalletView extends BaseView {
    void closeFriendWallet();
    void openFragment(BaseFragment fragment, Bundle bundle);
}
