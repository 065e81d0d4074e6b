/*
 * Handles the reply to the init request sent by onResetClicked. It stores the server's transaction
 * id on the view model, then either confirms at once or opens the OTP screen with the id and OTP
 * status. A later notify-otp-entered broadcast drives confirmOtp through the fragment's receiver.
 */
package com.melsavex.lienviet24h.resetpin;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.TransStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InitResetPinCallback extends ResultSubscriber<TransStatusResponse> {

    final ResetPinViewModel viewModel;

    InitResetPinCallback(ResetPinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(TransStatusResponse data) {

        // Must be set before confirmResetEpin or confirmOtp runs, because both put it in the
        // request header.
        viewModel.transactionId = data.getTransId();
        String otpStatus = data.getOtpStatus();

        // status "0": no OTP step, confirm right away
        if ("0".equals(otpStatus)) {
            viewModel.confirmResetEpin();
        } else {
            // Only this branch hides loading here. In the "0" branch loading stays up until
            // ConfirmResetPinCallback finishes.
            viewModel.view.hideLoading();
            Bundle extras = new Bundle();
            extras.putString("trans_id", viewModel.transactionId);
            extras.putString("otp_status", otpStatus);
            extras.putBoolean("registration", true);

            viewModel.view.openOtpScreen(extras);
        }

    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        viewModel.showError(ex.code(), ex.getMessage());

    }
}
