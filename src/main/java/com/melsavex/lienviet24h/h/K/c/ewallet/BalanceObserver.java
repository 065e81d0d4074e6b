/*
 * Receives the balance response for the selected source and writes it into the view model.
 * balanceLoaded turns true on success and on failure alike, so the waiting state ends either way,
 * and failures go through the view model's handleError.
 */
package com.melsavex.lienviet24h.h.K.c.ewallet;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceObserver extends ResultSubscriber<AccountBalanceResponse> {

    final TransferListEwalletViewModel viewModel;

    BalanceObserver(TransferListEwalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        viewModel.balanceLoaded.set(true);
        viewModel.balance.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.balanceLoaded.set(true);

        viewModel.handleError(e.code(), e.getMessage());
    }
}
