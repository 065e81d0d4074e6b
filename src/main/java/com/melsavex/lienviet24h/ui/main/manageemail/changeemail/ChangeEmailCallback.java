/*
 * Handles the reply to the confirm-change request. Its loading indicator lives in one of two
 * places: on this screen when no OTP was entered, or on the OTP screen, driven by broadcasts, when
 * one was. A null or empty otp selects the first case in every method here.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EmptyLoanResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ChangeEmailCallback extends ResultSubscriber<EmptyLoanResponse> {
    final ChangeEmailPresenter presenter;
    final String otp;

    ChangeEmailCallback(ChangeEmailPresenter presenter, String otp) {
        super();

        this.presenter = presenter;
        this.otp = otp;
    }

    @Override
    public void onBeforeComplete() {
        if (TextUtils.isEmpty(otp)) {
            presenter.view.hideLoading();
        } else {
            presenter.hideLoadingBroadcast();
        }
    }

    @Override
    public void onSuccess(EmptyLoanResponse response) {
        // Closes the OTP screen and asks the email list to reload before the success dialog names
        // the new address held on the presenter.
        presenter.sendCloseOtpBroadcast();
        presenter.view.showSuccess(presenter.context.getString(R.string.manage_email_change_email_success, presenter.newEmail));
    }

    @Override
    public void onFailure(AppException exception) {
        if (TextUtils.isEmpty(otp)) {
            presenter.view.hideLoading();
            presenter.showErrorMessage(exception.code(), exception.getMessage());
        } else {
            // With an OTP, the error is broadcast to the OTP screen, which is also told to clear
            // the entered code.
            presenter.hideLoadingBroadcast();
            presenter.showBroadcastMessage(exception.code(), exception.getMessage());
        }
    }
}
