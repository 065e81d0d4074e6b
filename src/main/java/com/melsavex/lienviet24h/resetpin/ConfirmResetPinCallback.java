/*
 * Handles the reply to confirmResetEpin, the confirm step that InitResetPinCallback takes for
 * status "0". Loading was shown on the fragment by onResetClicked, so it is hidden there, and
 * success opens the result screen.
 */
package com.melsavex.lienviet24h.resetpin;

import com.melsavex.lienviet24h.model.response.EmptyVoucherResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmResetPinCallback extends ResultSubscriber<EmptyVoucherResponse> {

    final ResetPinViewModel viewModel;

    ConfirmResetPinCallback(ResetPinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(EmptyVoucherResponse data) {

        viewModel.openSuccessScreen();
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        viewModel.showError(ex.code(), ex.getMessage());

    }
}
