/*
 * Routes the three row actions of UserListAdapter for one AuthChallenge. One action computes an
 * OTP on a background runner and hands it to GetOtpCallback. Another asks for confirmation through
 * the parent navigator and then deletes via DeleteUserConfirmCallback. The third opens
 * EditUserSoftOtpFragment to rename the user and pushes the new name back into the adapter row.
 * All three work through the shared UserSoftOtpFragment held here.
 */
package com.melsavex.lienviet24h.softotp.user;

import android.text.TextUtils;
import android.util.Log;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.model.TransactionChallenge;
import com.melsavex.lienviet24h.util.BackgroundRunner;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.softotp.user.adapter.UserListAdapter;
import com.melsavex.lienviet24h.softotp.user.dialog.EditUserSoftOtpFragment;

import java.util.Date;

import vn.mk.server.sdk.SdkConnection;
import vn.mk.token.sdk.SdkNative;

/**
 * Holds the fragment whose list, adapter and navigator the row actions use.
 */
class UserSoftOtpActionListener implements UserListAdapter.UserActionListener {
    final UserSoftOtpFragment fragment;

    UserSoftOtpActionListener(UserSoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditUser(AuthChallenge item) {
        // Loading is shown here and hidden only by GetOtpCallback, so every path of the task below
        // must end in that callback.
        fragment.showLoading();
        BackgroundRunner runner = new BackgroundRunner();
        runner.execute(() -> {
            byte[] result = null;
            try {
                // Selects the row's user in the SDK before the transaction lookup and OTP calls
                // that follow; the challenge-response call below is given no user ID itself.
                SdkNative.getInstance().setSelectedUserId(item.getUserID());
                // Logs millisecond timestamps around the transaction lookup so its duration can be
                // read from the log.
                Log.e("UserSoftOtpFragment", "getTransactionInfo5_exe start :" + new Date().getTime());

                byte[] transactionInfoResult = SdkConnection.getInstance().getTransactionInfo5_exe("", "");
                Log.e("UserSoftOtpFragment", "getTransactionInfo5_exe end :" + new Date().getTime());

                // Null bytes become an empty string before parsing, and a null parse result gives
                // an empty challenge.
                TransactionChallenge transactionChallenge = JsonUtils.fromJson((transactionInfoResult == null) ? "" : new String(transactionInfoResult), TransactionChallenge.class);
                String challenge = (transactionChallenge != null) ? transactionChallenge.getChallenge() : "";
                // An empty challenge selects a plain OTP for the user ID; a non-empty one, say
                // "123456", is stored on the item and used to compute a challenge-response OTP.
                if (TextUtils.isEmpty(challenge)) {
                    result = SdkNative.getInstance().getOTPv2_exe(item.getUserID());
                } else {
                    item.setChallengeCode(challenge);
                    result = SdkNative.getInstance().getCRotpWithTransactionInfo_exe("", challenge);
                }
            } catch (Exception ex) {
                // Fall back to a plain OTP when the challenge could not be fetched
                try {
                    // Any exception in the lookup or OTP step retries with the plain OTP; if that
                    // throws too the result stays null.
                    result = SdkNative.getInstance().getOTPv2_exe(item.getUserID());
                } catch (Exception ex2) {
                    result = null;
                }
            }

            // Null bytes are returned as an empty string, so GetOtpCallback.onSuccess is reached
            // even when no OTP was produced.
            return (result != null) ? new String(result) : "";
        }, new GetOtpCallback(this, item));
    }

    @Override
    public void onChangeUser(AuthChallenge item) {
        // Despite the method name, this asks to delete the user; the prompt is not cancelable by
        // tapping outside, and only acceptance runs DeleteUserConfirmCallback.
        fragment.getParentNavigator().showAlertDialog(fragment.getString(R.string.soft_otp_user_delete_title),
                fragment.getString(R.string.soft_otp_user_delete_description,
                        (TextUtils.isEmpty(item.getUserName())) ? item.getTokenSN() : item.getUserName(),
                        item.getUserID()),
                fragment.getString(R.string.common_accept), fragment.getString(R.string.common_cancel), false,

                new DeleteUserConfirmCallback(this, item));
    }

    @Override
    public void onDeleteUser(AuthChallenge item) {
        // Despite the method name, this opens the rename dialog; it cannot be dismissed by back or
        // outside touch, so it closes only through its own controls.
        EditUserSoftOtpFragment dialog = EditUserSoftOtpFragment.newInstance(item);
        dialog.setCancelable(false);
        dialog.setResultListener(newUserName -> {
            // The new name is written to the same item object the adapter holds, then only that
            // row is refreshed.
            item.setUserName(newUserName);
            fragment.adapter.updateUserName(item);
        });

        dialog.show(fragment.getChildFragmentManager(), EditUserSoftOtpFragment.class.getSimpleName());
    }
}
