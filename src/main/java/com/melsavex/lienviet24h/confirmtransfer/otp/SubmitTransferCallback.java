/*
 * Handles the reply to the submit request; the OTP it was created with tells it whether the popup
 * was involved.
 */
package com.melsavex.lienviet24h.confirmtransfer.otp;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.EmptyTransferResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SubmitTransferCallback extends ResultSubscriber<EmptyTransferResponse> {
    final ConfirmTransferPresenter presenter;
    final String otp;

    SubmitTransferCallback(ConfirmTransferPresenter presenter, String otp) {
        this.presenter = presenter;
        this.otp = otp;
    }

    @Override
    public void onSuccess(final EmptyTransferResponse response) {
        presenter.view.hideLoading();
        // A result description that is neither empty nor "SUCCESS" is kept on the transaction, so
        // it reaches the success screen inside the "item" JSON; success always ends with
        // closeOtpScreen.
        if (!TextUtils.isEmpty(response.getResultDesc()) && !"SUCCESS".equals(response.getResultDesc())) {
            presenter.transaction.setResultDescOtp(response.getResultDesc());
        }
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        // An empty OTP means the popup never showed its loading, so the error goes to the
        // fragment; otherwise the popup's loading is hidden, its timer resumed, and the error
        // shown there with the input cleared.
        if (TextUtils.isEmpty(otp)) {
            presenter.view.hideLoading();
            presenter.showErrorMessage(e.code(), e.getMessage());
        } else {
            presenter.hideOtpLoading();
            presenter.showOtpMessage(e.code(), e.getMessage());
        }
    }
}
