/*
 * Handles the reset-password request result: success stores the returned reference id on the
 * presenter and opens the OTP confirmation activity with that id, while failure hides loading and
 * hands the error to the presenter's error display.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.PaymentRefResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ResetPassCallback extends ResultSubscriber<PaymentRefResponse> {
    final SetNewPassPresenterImpl presenter;

    ResetPassCallback(SetNewPassPresenterImpl viewModel) {
        this.presenter = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PaymentRefResponse responseData) {
        // The presenter later sends this id as the reference id when it confirms the OTP.
        this.presenter.transId = responseData.getRefId();
        this.presenter.view.hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("trans_id", this.presenter.transId);
        bundle.putString("otp_status", "3");
        bundle.putBoolean("hidden_transId", true);
        this.presenter.view.openConfirmOtp(bundle);
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorMessage(exception.code(), exception.getMessage());
    }
}
