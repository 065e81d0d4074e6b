/*
 * Handles the transaction submission response and stores its transaction id on the presenter. An
 * OTP status of "0" goes straight to buying the card. Any other status hides loading and opens the
 * OTP screen with the id, the status and the challenge code.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpCallback extends ResultSubscriber<OtpSubmitResponse> {

    final MovieTicketPresenter viewModel;

    OtpCallback(MovieTicketPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(OtpSubmitResponse result) {
        // Stored before branching, so the bundle below and the presenter both read the same id.
        viewModel.transId = result.getTransId();
        if ("0".equals(result.getOtpStatus())) {
            viewModel.buyCard();
        } else {
            viewModel.screen.hideLoading();

            Bundle bundle = new Bundle();
            bundle.putString("trans_id", viewModel.transId);
            bundle.putString("otp_status", result.getOtpStatus());
            bundle.putString("challenge_code", result.getChallengeCode());
            viewModel.screen.showTransaction(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.screen.hideLoading();
        viewModel.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
