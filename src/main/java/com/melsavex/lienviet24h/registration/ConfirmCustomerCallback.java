/*
 * Handles the server's answer to the OTP confirmation request. On success it passes the returned
 * user name to the presenter to start the secure login; on failure it hides loading and shows the
 * error on the OTP screen.
 */
package com.melsavex.lienviet24h.registration;

import com.melsavex.lienviet24h.model.response.UserNameResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmCustomerCallback extends ResultSubscriber<UserNameResponse> {

    final RegistrationPresenter presenter;

    ConfirmCustomerCallback(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserNameResponse result) {
        presenter.performSecureLogin((UserNameResponse) result);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoading();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }
}
