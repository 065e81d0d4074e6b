/*
 * Handles the reply to the confirm request that confirmOtp sends with an OTP, so loading is hidden
 * through the view model's broadcasts rather than through the fragment.
 */
package com.melsavex.lienviet24h.resetpin;

import com.melsavex.lienviet24h.model.response.EmptyVoucherResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmOtpCallback extends ResultSubscriber<EmptyVoucherResponse> {

    final ResetPinViewModel viewModel;

    ConfirmOtpCallback(ResetPinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onSuccess(EmptyVoucherResponse data) {
        viewModel.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException ex) {

        viewModel.hideLoading();
        // The error code goes out as the form type and the message as the text, followed by a
        // clear-OTP broadcast.
        viewModel.sendOtpMessage(ex.code(), ex.getMessage());
    }
}
