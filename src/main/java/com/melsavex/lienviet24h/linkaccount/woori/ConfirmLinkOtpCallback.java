/*
 * Handles the reply to the OTP confirmation sent by confirmWithOtp while the OTP screen is open.
 * hideLoading here is the view model's broadcast version, which also resumes that screen's timer.
 * Success closes the OTP screen and moves on; failure sends the error to that screen.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import com.melsavex.lienviet24h.model.response.NoBodyResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmLinkOtpCallback extends ResultSubscriber<NoBodyResponse> {

    ConfirmLinkOtpCallback(WooriBankLinkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final WooriBankLinkViewModel viewModel;

    @Override
    public void onBeforeComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onSuccess(NoBodyResponse response) {
        viewModel.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.hideLoading();
        viewModel.broadcastOtpMessage(ex.code(), ex.getMessage());
    }
}
