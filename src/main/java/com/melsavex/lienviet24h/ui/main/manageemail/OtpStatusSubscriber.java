/*
 * Handles the first removal step: it records the address and the returned OTP id on the presenter.
 * It then confirms at once when the OTP status is "0", or otherwise opens the OTP screen.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpStatusSubscriber extends ResultSubscriber<OtpStatusResponse> {

    final EmailListPresenter presenter;
    final String email;

    OtpStatusSubscriber(EmailListPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onSuccess(OtpStatusResponse result) {
        // Set before branching because confirmRemoveEmail reads both fields in either path.
        this.presenter.pendingEmail = email;
        this.presenter.transId = result.getOtpId();
        if ("0".equals(result.getOtpStatus())) {
            this.presenter.confirmRemoveEmail("");
        } else {
            this.presenter.view.hideLoading();

            // Any status other than "0", for example "1", opens the OTP screen carrying the stored
            // id.
            Bundle args = new Bundle();
            args.putString("trans_id", this.presenter.transId);
            args.putBoolean("hidden_transId", true);
            args.putString("otp_status", "3");
            args.putInt("device_state", 0);
            args.putString("otp_message", presenter.context.getString(R.string.confirm_third_pay_otp_desc));
            this.presenter.view.showOtpScreen(args);

        }
    }

    @Override
    public void onFailure(AppException error) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorMessage(error.code(), error.getMessage());
    }

}
