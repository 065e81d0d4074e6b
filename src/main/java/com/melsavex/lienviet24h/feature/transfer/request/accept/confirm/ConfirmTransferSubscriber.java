/*
 * Handles the confirm call that carried an OTP. The OTP screen is open at this point, so loading
 * and errors are reported to it by broadcast rather than through the fragment view. Success closes
 * that screen through closeOtpScreen.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.confirm;

import com.melsavex.lienviet24h.model.response.EmptyStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmTransferSubscriber extends ResultSubscriber<EmptyStatusResponse> {
    final OtpPresenter presenter;

    ConfirmTransferSubscriber(OtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.hideLoadingAndResumeTimer();
    }

    @Override
    public void onSuccess(EmptyStatusResponse data) {
        this.presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException error) {
        this.presenter.hideLoadingAndResumeTimer();
        // Sends the error code and text to the OTP screen, which is then told to clear the entered
        // value.
        this.presenter.showOtpMessage(error.code(), error.getMessage());
    }
}
