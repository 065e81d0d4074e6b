/*
 * Handles the loan payment response in two modes, chosen by whether a non-empty OTP was sent. The
 * OTP path resumes the OTP screen, then closes it or shows the error on it. The direct path hides
 * this view's loading, then navigates or shows the error here.
 */
package com.melsavex.lienviet24h.loan.confirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.PaymentOfflineResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanPaymentCallback extends ResultSubscriber<PaymentOfflineResponse> {
    /**
     * submitPayment passes its otp argument into this field, so non-empty means the OTP path.
     */
    final String transId;
    final LoanConfirmPresenter presenter;

    LoanPaymentCallback(LoanConfirmPresenter presenter, String transId) {
        this.presenter = presenter;
        this.transId = transId;
    }

    @Override
    public void onSuccess(PaymentOfflineResponse response) {
        // Saved on the shared loanInfo before navigating, so the success screen built from it sees
        // the result.
        presenter.loanInfo.setPaymentOfflineResult(response.getPaymentOfflineResult());
        if (!TextUtils.isEmpty(transId)) {
            presenter.hideLoadingAndResumeOtp();
            presenter.closeOtpScreen();
        } else {
            presenter.view.hideLoading();
            presenter.navigateToNextScreen();
        }
    }

    @Override
    public void onFailure(AppException e) {
        if (!TextUtils.isEmpty(transId)) {
            presenter.hideLoadingAndResumeOtp();
            presenter.showOtpMessage(e.code(), e.getMessage());
        } else {
            presenter.view.hideLoading();
            presenter.showError(e.code(), e.getMessage());
        }
    }
}
