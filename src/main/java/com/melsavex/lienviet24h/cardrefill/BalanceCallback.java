/*
 * Handles the balance reply requested by the presenter's loadBalance, which first sets inProgress
 * to false. Both outcomes set it back to true. On success it stores the balance string that
 * PromocyCallback later compares against the fee total.
 */
package com.melsavex.lienviet24h.cardrefill;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    final CardRefillPresenterImpl presenter;

    BalanceCallback(CardRefillPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.inProgress.set(true);
        presenter.balance.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.inProgress.set(true);
        presenter.showError(error.code(), error.getMessage());
    }

}
