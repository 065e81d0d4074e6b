/*
 * Handles the init reply: status "0" completes the transfer without an OTP, and any other status
 * opens the OTP screen; a failure hides loading and shows the error.
 */
package com.melsavex.lienviet24h.h.K.transfer.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Result of initTransferToPrepaidCard. The returned transId is kept on the presenter, and both
 * transfer requests send it as their transId.
 */
class PrepaidTransferCallback extends ResultSubscriber<PrepaidCardOtpConfirmResponse> {
    final ConfirmOtpPresenter presenter;

    PrepaidTransferCallback(ConfirmOtpPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PrepaidCardOtpConfirmResponse result) {
        Bundle bundle = new Bundle();
        presenter.transId = result.getTransId();

        String otpStatus = result.getOtpStatus();
        if ("0".equals(otpStatus)) {
            // Loading stays up here; TransferCallback hides it when that request ends.
            presenter.requestTransferToCard();
        } else {
            // Any other status, null included, passes transId as "item" and the status as
            // "form-type" to the OTP screen.
            presenter.view.hideLoading();
            bundle.putString("item", presenter.transId);
            bundle.putString("form-type", otpStatus);
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();

        presenter.showValidationError(error.code(), error.getMessage());
    }
}
