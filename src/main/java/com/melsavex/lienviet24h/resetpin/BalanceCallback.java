/*
 * Receives the balance reply for the selected source account and shows it, writing the available
 * balance into the view model's amount field that onResetClicked later checks against the total.
 */
package com.melsavex.lienviet24h.resetpin;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    final ResetPinViewModel viewModel;

    BalanceCallback(ResetPinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AccountBalanceResponse data) {

        viewModel.balanceVisible.set(true);
        viewModel.amount.set(data.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException ex) {

        // Shown on failure too, so the balance area reappears after loadBalance hid it.
        viewModel.balanceVisible.set(true);
        viewModel.showError(ex.code(), ex.getMessage());
    }
}
