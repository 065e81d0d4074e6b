/*
 * Handles the result of the step-two request sent by verifyStep2. On success it stores the
 * returned reference id and opens the OTP screen with it. On failure it hides loading and routes
 * the error code and message through the presenter's showError.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.RefIdDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AuthenConfirmOtpCallback extends ResultSubscriber<RefIdDetailResponse> {
    final AuthenConfirmPresenter presenter;

    AuthenConfirmOtpCallback(AuthenConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(RefIdDetailResponse response) {
        Bundle bundle = new Bundle();
        // confirmOtp later sends this transId with the entered code, so it must be set before the
        // OTP screen can submit.
        presenter.transId = response.getRefId();
        bundle.putString("trans_id", response.getRefId());
        bundle.putString("otp_status", "3");
        bundle.putBoolean("hidden_transId", true);
        presenter.view.navigateToOtp(bundle);
    }

    @Override
    public void onFailure(AppException appException) {
        presenter.view.hideLoading();
        presenter.showError(appException.code(), appException.getMessage());
    }
}
