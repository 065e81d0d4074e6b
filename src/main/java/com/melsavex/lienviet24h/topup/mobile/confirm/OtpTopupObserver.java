/*
 * Handles the payment sent without an OTP. Completion and failure hide the confirmation screen's
 * spinner. Success closes the OTP form and opens the result screen. Failure shows the error
 * through the presenter's business-error rule.
 */
package com.melsavex.lienviet24h.topup.mobile.confirm;

import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpTopupObserver extends ResultSubscriber<PaymentCheckResponse> {

    final ConfirmMobileTopupPresenter presenter;

    OtpTopupObserver(ConfirmMobileTopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PaymentCheckResponse apiResponse) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
