package com.melsavex.lienviet24h.softotp.user;

import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.AuthChallenge;

import app.model.AccountResponse;

import vn.mk.token.sdk.SdkNative;

/**
 * Runs when the delete prompt is accepted. It removes the user from the SDK first, then from the
 * on-screen list.
 */
class DeleteUserConfirmCallback implements ActionListener {
    final UserSoftOtpActionListener presenter;
    final AuthChallenge user;
    DeleteUserConfirmCallback(UserSoftOtpActionListener presenter, AuthChallenge user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onConfirm() {
        boolean isDeleteSuccess = SdkNative.getInstance().deleteUserByUserId(user.getUserID());

        if (isDeleteSuccess) {
            // The list changes only after the SDK reports success, so a failed delete leaves the
            // screen as it was.
            presenter.fragment.users.remove(user);
            presenter.fragment.adapter.setItems(presenter.fragment.users);
            // The user is named by user name, or by token serial when the name is empty.
            // Confirming this alert runs ActiveUserUpdateCallback.
            presenter.fragment.showAlert(user, presenter.fragment.getString(R.string.soft_otp_user_delete_success,
                    (TextUtils.isEmpty(user.getUserName())) ? user.getTokenSN() : user.getUserName(),
                    user.getUserID()));

            // xoa soft otp dang active
            if (MFPApplication.isLoggedIn()) {
                AccountResponse.AccountInfo accountInfo = MFPApplication.getAccountResponse().getAccountInfo();

                // If the deleted user ID equals the account's serial number, a deleteActiveSoftOTP
                // request is sent as well.
                if (user.getUserID().equals(accountInfo.getSerialNumber())) {
                    ((UserSoftOtpPresenterImpl) presenter.fragment.viewModel).deleteActiveSoftOtp();
                }
            }
        } else {
            presenter.fragment.showMessage(presenter.fragment.getString(R.string.soft_otp_user_delete_failed,
                    (TextUtils.isEmpty(user.getUserName())) ? user.getTokenSN() : user.getUserName(),
                    user.getUserID()));
        }
    }

    @Override
    public void onCancel() {
        //ignore
    }
}
