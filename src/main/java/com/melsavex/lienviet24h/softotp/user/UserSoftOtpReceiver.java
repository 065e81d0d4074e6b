/*
 * Reloads the user list on every broadcast it receives, whatever the intent holds; it skips the
 * reload while the fragment has no presenter yet.
 */
package com.melsavex.lienviet24h.softotp.user;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class UserSoftOtpReceiver extends FlaggedReceiver {
    final UserSoftOtpFragment fragment;
    UserSoftOtpReceiver(UserSoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.viewModel != null) {
            fragment.viewModel.loadUserList();
        }
    }
}
