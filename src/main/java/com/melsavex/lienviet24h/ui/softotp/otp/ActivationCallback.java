/*
 * Handles the reply to the soft OTP activation-code request. It hides the loading indicator and
 * stores the returned OTP id on the shared view model. It then opens the general OTP confirmation
 * screen with that id, and on failure it reports the error through the view model.
 */
package com.melsavex.lienviet24h.ui.softotp.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpIdResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ActivationCallback extends ResultSubscriber<OtpIdResponse> {

    final SoftOtpViewModel viewModel;

    ActivationCallback(SoftOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(OtpIdResponse response) {
        // Stored so that SoftOtpViewModel.confirmActivation can send it with the entered OTP;
        // confirmActivation does nothing while this id is empty.
        viewModel.transId = response.getOtpId();

        Bundle bundle = new Bundle();
        bundle.putString("trans_id", viewModel.transId);
        bundle.putString("otp_status", "3");
        bundle.putBoolean("hidden_transId", true);
        bundle.putString("device_state", "");
        bundle.putString("otp_message", viewModel.context.getString(R.string.confirm_third_pay_otp_desc));

        viewModel.view.openGeneralConfirmOtp(bundle);
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.view.hideLoading();
        viewModel.showError(e.code(), e.getMessage());
    }
}
