/*
 * Handles the init-payment response. It stores the transaction id on the presenter, then pays at
 * once when no OTP is needed; otherwise it hides loading and opens the OTP screen with the id, OTP
 * status and challenge code. A failure hides loading and shows the error on the confirmation
 * screen.
 */
package com.melsavex.lienviet24h.topup.mobile.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InitTransactionObserver extends ResultSubscriber<OtpSubmitResponse> {

    final ConfirmMobileTopupPresenter presenter;

    InitTransactionObserver(ConfirmMobileTopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpSubmitResponse apiResponse) {
        // Stored first because both the direct payment and the later OTP payment send it.
        presenter.transId = apiResponse.getTransId();
        // Status "0" means no OTP is needed
        if ("0".equals(apiResponse.getOtpStatus())) {
            presenter.doTopup();
        } else {
            presenter.view.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.transId);
            bundle.putString("otp_status", apiResponse.getOtpStatus());
            bundle.putString("challenge_code", apiResponse.getChallengeCode());
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
