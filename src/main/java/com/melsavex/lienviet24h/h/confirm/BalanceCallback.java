/*
 * Receives the balance of the selected source account. On success it writes the available balance
 * into the presenter's observable field, and on failure it reports the error. Both paths re-enable
 * the controls that fetchBalance disabled before sending.
 */
package com.melsavex.lienviet24h.h.confirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    final ConfirmPresenter presenter;

    BalanceCallback(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.enabled.set(true);
        presenter.availableBalance.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.enabled.set(true);
        presenter.showError(error.code(), error.getMessage());
    }
}
