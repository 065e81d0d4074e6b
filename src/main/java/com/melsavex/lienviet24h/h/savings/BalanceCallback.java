/*
 * Receives the balance of the chosen source account. Both outcomes set the presenter's loadingFlag
 * to true, and success also publishes the available balance in sourceInfo.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    final SavingsOpenPresenter presenter;

    BalanceCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse data) {
        presenter.loadingFlag.set(true);
        presenter.sourceInfo.set(data.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.loadingFlag.set(true);
        // Errors go through the presenter's shared message handling.
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
