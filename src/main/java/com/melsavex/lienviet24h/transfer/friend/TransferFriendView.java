/*
 * Screen operations the transfer-to-friend presenter uses: navigating to another fragment and
 * closing itself.
 */
package com.melsavex.lienviet24h.transfer.friend;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface TransferFriendView extends BaseView {
    void navigateTo(BaseFragment fragment, Bundle extras);

    void closeTransferScreen();
}
