/*
 * Ends the bill-payment submit: success closes the OTP step and navigates on through the
 * presenter, while failure resumes the screen and shows the error.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SubmitCallback extends ResultSubscriber<PaymentResultResponse> {
    private final TrainTicketPaymentPresenter presenter;

    SubmitCallback(TrainTicketPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingAndResume();
    }

    @Override
    public void onSuccess(PaymentResultResponse response) {
        presenter.closeOtpAndNavigate();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.hideLoadingAndResume();
        // Errors go through showOtpMessage rather than showMessageIfInvalid, unlike the other
        // callbacks in this package.
        presenter.showOtpMessage(error.code(), error.getMessage());
    }
}
