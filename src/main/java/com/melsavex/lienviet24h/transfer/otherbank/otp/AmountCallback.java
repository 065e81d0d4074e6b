/*
 * Handles the reply to the empty-OTP transfer sent by ConfirmPresenterImpl.transferByCard: on
 * success it stores the returned e-wallet credit balance on the shared transaction and moves to
 * the result screen; on failure it hides the confirm screen's loading and routes the error code
 * and message through the presenter.
 */
package com.melsavex.lienviet24h.transfer.otherbank.otp;

import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AmountCallback extends ResultSubscriber<EwlCreditBalanceInfo> {

    final ConfirmPresenterImpl presenter;

    AmountCallback(ConfirmPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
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
        presenter.view.hideLoading();
        presenter.showErrorMessage(ex.code(), ex.getMessage());
    }
}
