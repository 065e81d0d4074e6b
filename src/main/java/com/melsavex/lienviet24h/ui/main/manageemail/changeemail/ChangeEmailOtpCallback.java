/*
 * Handles the reply to the OTP request for an email change. It stores the addresses and OTP id on
 * the presenter for the later confirm call, then either confirms at once or opens the OTP
 * activity.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ChangeEmailOtpCallback extends ResultSubscriber<OtpStatusResponse> {
    final ChangeEmailPresenter presenter;
    final String newEmail;
    final String oldEmail;

    ChangeEmailOtpCallback(ChangeEmailPresenter presenter, String newEmail, String oldEmail) {
        super();

        this.presenter = presenter;
        this.newEmail = newEmail;
        this.oldEmail = oldEmail;
    }

    @Override
    public void onSuccess(OtpStatusResponse response) {
        // confirmChange reads these three fields, so they are set before either branch below runs.
        presenter.newEmail = newEmail;
        presenter.oldEmail = oldEmail;
        presenter.transId = response.getOtpId();

        // no OTP required: confirm directly
        if ("0".equals(response.getOtpStatus())) {
            // Loading is left showing; ChangeEmailCallback hides it, because the empty otp selects
            // its on-screen branch.
            presenter.confirmChange("");
        } else {
            presenter.view.hideLoading();

            Bundle bundle = new Bundle();
            // The OTP activity receives the stored id with a flag to hide it, fixed status and
            // device values, and the description text.
            bundle.putString("trans_id", presenter.transId);
            bundle.putBoolean("hidden_transId", true);
            bundle.putString("otp_status", "3");
            bundle.putInt("device_state", 0);
            bundle.putString("otp_message", presenter.context.getString(R.string.confirm_third_pay_otp_desc));

            presenter.view.navigateToConfirmOtp(bundle);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(exception.code(), exception.getMessage());
    }
}
