/*
 * Handles the payment result. An empty otpCode sends loading and errors to the view and
 * showMessageIfNeeded, and a non-empty one sends them to broadcastHideLoading and showOtpMessage;
 * success calls closeOtpScreen in both cases.
 */
package com.melsavex.lienviet24h.payment.confirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ResendCallback extends ResultSubscriber<PaymentResultResponse> {

    final PaymentConfirmPresenter presenter;
    final String otpCode;

    ResendCallback(PaymentConfirmPresenter presenter, String otpCode) {
        this.presenter = presenter;
        this.otpCode = otpCode;
    }

    @Override
    public void onBeforeComplete() {
        // TextUtils.isEmpty treats null and "" alike, so either one takes the view path.
        if(TextUtils.isEmpty(otpCode)) {
            presenter.view.hideLoading();
        } else {
            presenter.broadcastHideLoading();
        }
    }

    @Override
    public void onSuccess(PaymentResultResponse result) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        if(TextUtils.isEmpty(otpCode)) {
            presenter.view.hideLoading();
            presenter.showMessageIfNeeded(e.code(), e.getMessage());
        } else {
            presenter.broadcastHideLoading();
            presenter.showOtpMessage(e.code(), e.getMessage());
        }
    }
}
