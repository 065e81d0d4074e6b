/*
 * Handles the balance lookup for the selected account. On success it stores the available balance
 * in the observable field. On either outcome it sets loadingBalance back to true, marking the
 * lookup as finished.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {
    final BuyTicketViewModel viewModel;

    BalanceCallback(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AccountBalanceResponse result) {
        viewModel.loadingBalance.set(true);
        viewModel.balance.set(result.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.loadingBalance.set(true);
        viewModel.showError(e.code(), e.getMessage());
    }
}
