/*
 * Runs when the user accepts the delete prompt shown by UserSoftOtpActionListener.onChangeUser. It
 * deletes the user from the native token SDK by user ID. On success it updates the fragment's list
 * and adapter, shows a success alert whose confirm goes to ActiveUserUpdateCallback, and, if the
 * logged-in account's serial number equals that user ID, asks the server to delete the active soft
 * OTP too. On failure it only shows a message.
 */
package com.melsavex.lienviet24h.softotp.user;

import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.AuthChallenge;

import app.model.AccountResponse;

import vn.mk.token.sdk.SdkNative;

class DeleteUserConfirmCallback implements ActionListener {
    final UserSoftOtpActionListener actionListener;
    final AuthChallenge user;
    DeleteUserConfirmCallback(UserSoftOtpActionListener actionListener, AuthChallenge user) {
        this.actionListener = actionListener;
        this.user = user;
    }

    @Override
    public void onConfirm() {
        // The SDK deletion comes first; the list and the server are touched only when it returns
        // true.
        boolean isDeleteSuccess = SdkNative.getInstance().deleteUserByUserId(user.getUserID());

        if (isDeleteSuccess) {
            // List.remove relies on AuthChallenge equality, and this list is the fragment's own
            // copy made in showUsers.
            actionListener.fragment.users.remove(user);
            actionListener.fragment.adapter.setItems(actionListener.fragment.users);
            // The display name falls back to the token serial when the user name is empty, for
            // example an empty name with serial "S1" shows "S1" plus the user ID.
            actionListener.fragment.showAlert(user, actionListener.fragment.getString(R.string.soft_otp_user_delete_success,
                    (TextUtils.isEmpty(user.getUserName())) ? user.getTokenSN() : user.getUserName(),
                    user.getUserID()));

            // xoa soft otp dang active
            if (MFPApplication.isLoggedIn()) {
                AccountResponse.AccountInfo accountInfo = MFPApplication.getAccountResponse().getAccountInfo();

                if (user.getUserID().equals(accountInfo.getSerialNumber())) {
                    actionListener.fragment.viewModel.deleteActiveSoftOtp();
                }
            }
        } else {
            actionListener.fragment.showMessage(actionListener.fragment.getString(R.string.soft_otp_user_delete_failed,
                    (TextUtils.isEmpty(user.getUserName())) ? user.getTokenSN() : user.getUserName(),
                    user.getUserID()));
        }
    }

    @Override
    public void onCancel() {
        //ignore
    }
}
