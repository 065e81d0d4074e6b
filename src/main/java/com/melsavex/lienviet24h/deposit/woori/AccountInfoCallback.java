/*
 * Handles the balance reply for the selected source account. It shows the available balance and
 * stores the account name on the pending payment request.
 */
package com.melsavex.lienviet24h.deposit.woori;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AccountInfoCallback extends ResultSubscriber<AccountBalanceResponse> {
    final DepositWooriPresenter presenter;

    AccountInfoCallback(DepositWooriPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse result) {
        // balanceLoaded becomes true on both success and failure, so anything bound to it stops
        // waiting either way.
        this.presenter.balanceLoaded.set(true);
        this.presenter.balance.set(result.getAvailableBalance());
        this.presenter.request.setAccountName(result.getAccountName());
    }

    @Override
    public void onFailure(AppException ex) {
        this.presenter.balanceLoaded.set(true);
        this.presenter.showError(ex.code(), ex.getMessage());
    }
}
