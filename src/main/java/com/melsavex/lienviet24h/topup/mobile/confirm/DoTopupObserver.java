/*
 * Handles the result of the payment sent with an OTP. Success closes the OTP form and opens the
 * result screen. Failure resumes the form's timer and shows the error there. Completion hides the
 * form's spinner and resumes its timer.
 */
package com.melsavex.lienviet24h.topup.mobile.confirm;

import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DoTopupObserver extends ResultSubscriber<PaymentCheckResponse> {

    final ConfirmMobileTopupPresenter presenter;

    DoTopupObserver(ConfirmMobileTopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingAndResumeTimer();
    }

    @Override
    public void onSuccess(PaymentCheckResponse apiResponse) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.hideLoadingAndResumeTimer();
        presenter.showOtpMessage(error.code(), error.getMessage());
    }
}
