package com.melsavex.lienviet24h.payment.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpRequestCallback extends ResultSubscriber<OtpSubmitResponse> {

    final PaymentConfirmPresenter presenter;

    OtpRequestCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpSubmitResponse response) {
        // The transaction id is kept in transId and sent to the OTP screen as trans_id.
        presenter.transId = response.getTransId();
        // Status "0" means no OTP is required, so payment goes ahead directly
        if("0".equals(response.getOtpStatus())) {
            // An empty string stands for the OTP, since none was asked for.
            presenter.payBill("");
        } else {
            // Loading is hidden before the OTP screen opens.
            presenter.view.hideLoading();
            Bundle extra = new Bundle();
            extra.putString("trans_id", presenter.transId);
            extra.putString("otp_status", response.getOtpStatus());
            extra.putString("challenge_code", response.getChallengeCode());
            presenter.view.openOtp(extra);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(e.code(), e.getMessage());
    }
}
