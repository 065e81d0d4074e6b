/*
 * Handles the reply to an OTP submission: success stores the new balance and closes the OTP screen
 * for the result screen, while failure hides loading, resumes the OTP timer and shows the error on
 * the OTP screen with its entry cleared, so the user can retry.
 */
package com.melsavex.lienviet24h.transfer.otherbank.otp;

import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferErrorCallback extends ResultSubscriber<EwlCreditBalanceInfo> {

    final ConfirmPresenterImpl presenter;

    TransferErrorCallback(ConfirmPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.notifyHideLoading();
    }

    @Override
    public void onSuccess(EwlCreditBalanceInfo response) {
        // cache remaining balance
        presenter.transferData.setRemainingAmount(response.getEwlCreditBalance());
        // close otp page
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.notifyHideLoading();
        presenter.showOtpMessage(ex.code(), ex.getMessage());
    }
}
