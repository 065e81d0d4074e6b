/*
 * Handles the result of the confirm request. The message field holds the OTP code, and whether it
 * is empty decides which screen gets the feedback. With an OTP, success hides the OTP screen's
 * loading, closes that screen and opens the result, while failure shows the error on the OTP
 * screen and clears the entered code. Without an OTP, loading and errors go through the fragment's
 * view, and success opens the result directly.
 */
package com.melsavex.lienviet24h.loan.payment.confirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.LoanAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmPaymentCallback extends ResultSubscriber<LoanAccountResponse> {

    final ConfirmLoanPresenterImpl presenter;
    final String message;

    ConfirmPaymentCallback(ConfirmLoanPresenterImpl presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onSuccess(LoanAccountResponse response) {
        // A null response leaves transactionResult as it was, so navigateToResult may then not
        // navigate.
        if (response != null) {
            presenter.transactionResult = response.getLoanAccount();
        }
        if (TextUtils.isEmpty(message)) {
            presenter.view.hideLoading();
            presenter.navigateToResult();
            return;
        }

        presenter.hideLoading();
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException exception) {
        if (!TextUtils.isEmpty(message)) {
            presenter.hideLoading();
            presenter.showOtpMessage(exception.code(), exception.getMessage());
        } else {
            presenter.view.hideLoading();
            presenter.showMessage(exception.code(), exception.getMessage());
        }
    }
}
