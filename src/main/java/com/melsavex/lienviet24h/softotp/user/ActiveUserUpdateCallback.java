/*
 * Handles the user's reply to the alert shown after a soft OTP user is deleted. On confirm it
 * either leaves the whole fragment stack when no users remain, or, if the deleted user was the one
 * this screen was opened for, broadcasts the first remaining user as JSON so listeners can switch
 * to it. Cancel does nothing.
 */
package com.melsavex.lienviet24h.softotp.user;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

/**
 * Holds the fragment to read its current user list and selection, and the user that was just
 * deleted.
 */
class ActiveUserUpdateCallback implements ActionListener {
    final UserSoftOtpFragment fragment;
    final AuthChallenge user;

    ActiveUserUpdateCallback(UserSoftOtpFragment fragment, AuthChallenge user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onConfirm() {
        // neu xoa soft otp dang active
        if (fragment.users == null || fragment.users.size() == 0) {
            // With no users left, there is no user to switch to, so every fragment is popped
            // instead.
            fragment.getParentNavigator().onBackAllFragments();
            return;
        }
        // Matching is by user ID, so the deleted user's ID is compared with the selection given to
        // UserSoftOtpFragment.newInstance; a null selection skips the broadcast.
        if (fragment.selectedUser != null && fragment.selectedUser.getUserID().equals(user.getUserID())) {
            Intent intent = new Intent("notify_smart_otp_update_otp");
            // The first remaining user is the replacement, serialized with JsonUtils under the
            // "item" extra.
            intent.putExtra("item", JsonUtils.toJson(fragment.users.get(0)));
            LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(intent);
        }
    }

    @Override
    public void onCancel() {
        //ignore
    }
}
