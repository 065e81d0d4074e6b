/*
 * Handles the fee reply from requestTransferFee. It shows the fee block and fills the transfer
 * fee, VAT and their sum, which onResetClicked checks against the balance and openSuccessScreen
 * reports.
 */
package com.melsavex.lienviet24h.resetpin;

import com.melsavex.lienviet24h.model.response.FeeVatResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferFeeCallback extends ResultSubscriber<FeeVatResponse> {

    final ResetPinViewModel viewModel;

    TransferFeeCallback(ResetPinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(FeeVatResponse data) {

        viewModel.feeVisible.set(true);
        // Example: fee "10000" and VAT "1000" give 10000, 1000 and a total of 11000, each
        // formatted for display.
        int amountFee = AppUtils.parseIntSafe(data.getAmountFee());
        int amountVat = AppUtils.parseIntSafe(data.getAmountVat());

        viewModel.transferFee.set(FormatUtils.formatIntObject(amountFee));
        viewModel.serviceFee.set(FormatUtils.formatIntObject(amountVat));
        viewModel.totalAmount.set(FormatUtils.formatIntObject(amountFee + amountVat));
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        // On failure, feeVisible stays false as onSourceAccountSelected left it.
        viewModel.showError(ex.code(),ex.getMessage());
    }
}
