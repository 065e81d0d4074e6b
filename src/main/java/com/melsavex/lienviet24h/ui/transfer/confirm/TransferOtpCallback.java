/*
 * Handles the response to the initial credit transfer request. It saves the returned transaction
 * id on the presenter, then branches on the transfer data's OTP status. Status "0" requests an OTP
 * at once with loading still shown. Any other status hides loading and opens the OTP screen with
 * the id, the response's OTP status and its challenge code. On failure it hides loading and shows
 * the error.
 */
package com.melsavex.lienviet24h.ui.transfer.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwalletListOtpVerifyResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferOtpCallback extends ResultSubscriber<EwalletListOtpVerifyResponse> {
    final TransferConfirmPresenter presenter;

    TransferOtpCallback(TransferConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EwalletListOtpVerifyResponse data) {
        presenter.transId = data.getTransId();
        Bundle bundle = new Bundle();
        // The branch reads the status stored in the request data, while the bundle carries the
        // status returned in this response.
        if ("0".equals(presenter.transferData.getOtpStatus())) {
            presenter.requestOtp();
        } else {
            presenter.view.hideLoading();
            bundle.putString("trans_id", presenter.transId);
            bundle.putString("otp_status", data.getOtpStatus());
            bundle.putString("challenge_code", data.getChallengeCode());
            presenter.view.openOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorIfNeeded(e.code(), e.getMessage());
    }
}
