/*
 * Handles the reply to confirming the activation OTP. On success it clears the stored OTP id and
 * broadcasts that the OTP screen should close. It then opens the next step chosen by the view
 * model's formType and records the returned serial number in the cached account info. On failure
 * it hides the broadcast loading and sends the error to the OTP screen as a broadcast message.
 */
package com.melsavex.lienviet24h.ui.softotp.otp;

import android.content.Intent;
import android.os.Bundle;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse;
import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpFragment;
import com.melsavex.lienviet24h.ui.softotp.pin.PinSettingFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class ConfirmCallback extends ResultSubscriber<SerialNumberResponse> {

    final SoftOtpViewModel viewModel;

    ConfirmCallback(SoftOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.hideLoadingBroadcast();
    }

    @Override
    public void onSuccess(SerialNumberResponse response) {
        // With the id cleared, any later "notify-otp-entered" broadcast is a no-op in
        // confirmActivation until a new activation code is requested.
        viewModel.transId = "";

        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(viewModel.context).sendBroadcast(intent);

        // When formType is true the activation screen opens directly with an empty PIN argument;
        // otherwise the user goes through PIN setting first, which passes its PIN in that
        // position.
        if (viewModel.formType) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("type", true);
            viewModel.view.navigateTo(ActivateSoftOtpFragment.newInstance("", response.getSerialNumber()), bundle);
        } else {
            viewModel.view.navigateTo(PinSettingFragment.newInstance(response.getSerialNumber()), null);
        }

        // Either the account response or its account info may be null, and then the new serial
        // number is simply not cached.
        AccountResponse accountResponse = MFPApplication.getAccountResponse();
        if (accountResponse != null) {
            AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
            if (accountInfo != null) {
                accountInfo.setSerialNumber(response.getSerialNumber());
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.hideLoadingBroadcast();
        viewModel.showOtpMessage(e.code(), e.getMessage());
    }
}
