/*
 * Handles the OTP verification reply. Code "0" closes the OTP screen and opens the success screen
 * with the returned card mask. "ESB-247" shows an alert that closes the flow when confirmed. Any
 * other success code only hides loading, and a failure sends its code and message back to the OTP
 * screen.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.content.Intent;

import com.melsavex.lienviet24h.model.response.CardMaskResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class ConfirmOtpCallback extends ResultSubscriber<CardMaskResponse> {

    final CardActivatePresenter presenter;

    ConfirmOtpCallback(CardActivatePresenter viewModel) {
        presenter = viewModel;
    }

    @Override
    public void onSuccess(CardMaskResponse data) {
        presenter.hideLoading();
        if ("0".equals(data.getCode())) {
            Intent closeOtp = new Intent("notify-close-otp-screen");
            LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(closeOtp);
            // Passes the card mask from the reply; openSuccessScreen falls back to the card's own
            // mask when it is empty.
            presenter.view.openSuccessScreen(presenter.context, data.getCardMask());
        } else if ("ESB-247".equals(data.getCode())) {
            Intent broadcastIntent = new Intent("card_activate");
            broadcastIntent.putExtra("card_mask", data.getCardMask());
            // The alert is built with CloseOtpCallback, which sets its own result intent.
            presenter.view.showAlertWithClose(data.getMessage(), broadcastIntent);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoading();
        String code = e.code();
        String msg = e.getMessage();
        // The error code goes as the form type, and the OTP screen is then told to clear the
        // entered code.
        presenter.broadcastOtpMessage(code, msg);
    }
}
