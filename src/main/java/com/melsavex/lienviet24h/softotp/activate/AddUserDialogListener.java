/*
 * On confirming the add-user success dialog, broadcasts notify_smart_otp_add_user with no extras,
 * then pops back to UserSoftOtpFragment; cancelling does nothing.
 */
package com.melsavex.lienviet24h.softotp.activate;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.softotp.user.UserSoftOtpFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class AddUserDialogListener implements ActionListener {
    final ActivateSoftOtpFragment fragment;

    AddUserDialogListener(ActivateSoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent("notify_smart_otp_add_user");
        LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(intent);
        fragment.getParentNavigator().onBackExtractFragment(UserSoftOtpFragment.class.getName());
    }

    @Override
    public void onCancel() {

    }


}
