/*
 * Handles the balance request for the selected source account and stores the available balance in
 * the view model's observable field.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    final PayLoanViewModel viewModel;

    BalanceCallback(PayLoanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AccountBalanceResponse bodyData) {
        // balanceLoaded is set back to true in both outcomes, undoing the false set by
        // requestBalance before the request.
        viewModel.balanceLoaded.set(true);
        viewModel.balance.set(bodyData.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.balanceLoaded.set(true);
        viewModel.showError(ex.code(), ex.getMessage());
    }
}
