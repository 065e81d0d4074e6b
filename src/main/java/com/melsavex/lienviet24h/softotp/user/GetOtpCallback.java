package com.melsavex.lienviet24h.softotp.user;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.util.BackgroundRunner;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.smartotp.SmartOtpFragment;

/**
 * Receives the OTP string computed in UserSoftOtpActionListener.onEditUser, stores it on the user
 * and opens SmartOtpFragment with that user as JSON; either outcome first clears the loading
 * indicator.
 */
class GetOtpCallback implements BackgroundRunner.ResultCallback<String> {
    final UserSoftOtpActionListener actionListener;
    final AuthChallenge user;
    GetOtpCallback(UserSoftOtpActionListener actionListener, AuthChallenge user) {
        this.actionListener = actionListener;
        this.user = user;
    }

    @Override
    public void onSuccess(String result) {
        actionListener.fragment.hideLoading();
        // The result can be an empty string when both SDK OTP calls failed; the screen still
        // opens, with that empty OTP.
        this.user.setOtp(result);
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(user));
        // openFragment picks the container, so the OTP screen lands in whichever frame
        // UserSoftOtpFragment chooses.
        actionListener.fragment.openFragment(new SmartOtpFragment(), bundle);
    }

    @Override
    public void onFailure() {
        actionListener.fragment.hideLoading();
    }
}
