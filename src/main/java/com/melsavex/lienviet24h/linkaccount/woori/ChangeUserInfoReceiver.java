/*
 * Reloads the form's customer name and unique value when the "notify-change-user-info" broadcast
 * arrives; the intent's contents are ignored.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ChangeUserInfoReceiver extends FlaggedReceiver {

    final WooriBankLinkFragment fragment;

    ChangeUserInfoReceiver(WooriBankLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.loadUserInfo();
    }
}
