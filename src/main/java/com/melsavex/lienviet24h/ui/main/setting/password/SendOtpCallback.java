/*
 * Receives the response of the OTP request for SettingPasswordPresenter. Success stores the
 * returned OTP id on the presenter and opens the OTP screen with a bundle carrying that id.
 * Failure hides loading and passes the code and message to the presenter's showMessageIfValid.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SendOtpCallback extends ResultSubscriber<SetupPasswordResponse> {

    final SettingPasswordPresenter owner;

    SendOtpCallback(SettingPasswordPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onBeforeComplete() {
        owner.view.hideLoading();
    }

    @Override
    public void onSuccess(SetupPasswordResponse setupPasswordResponse) {
        // The OTP id is kept in otpId and passed as trans_id. hidden_transId asks the OTP
        // screen not to show it.
        owner.otpId = setupPasswordResponse.getOtpId();
        Bundle bundle = new Bundle();
        bundle.putString("trans_id", setupPasswordResponse.getOtpId());
        bundle.putString("otp_status", "3");
        bundle.putBoolean("hidden_transId", true);
        owner.view.openOtpScreen(bundle);
    }

    @Override
    public void onFailure(AppException error) {
        owner.view.hideLoading();
        owner.showMessageIfValid(error.code(), error.getMessage());
    }
}
