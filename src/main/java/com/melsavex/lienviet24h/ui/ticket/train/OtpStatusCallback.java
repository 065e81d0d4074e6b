/*
 * Decides from the OTP-status reply whether the payment can be submitted at once or needs an OTP
 * step on the screen.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpStatusCallback extends ResultSubscriber<OtpSubmitResponse> {
    private final TrainTicketPaymentPresenter presenter;

    OtpStatusCallback(TrainTicketPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpSubmitResponse response) {
        // The transaction id is stored on the presenter before branching, so both the direct
        // submit and the OTP bundle use it.
        presenter.sessionId = response.getTransId();
        // Status "0" skips OTP and submits straight away, keeping loading shown; any other value,
        // including null, hides loading and sends the id, status and challenge code to the screen.
        if ("0".equals(response.getOtpStatus())) {
            presenter.submitBillPayment();
        } else {
            presenter.view.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.sessionId);
            bundle.putString("otp_status", response.getOtpStatus());
            bundle.putString("challenge_code", response.getChallengeCode());
            presenter.view.handleOtpStatus(bundle);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
