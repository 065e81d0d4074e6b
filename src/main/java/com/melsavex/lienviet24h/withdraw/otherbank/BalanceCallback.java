/*
 * Receives the selected source account's balance and stores the available amount in helpText,
 * which FeeCallback later parses as the spending limit. Both outcomes set loadingEnabled back to
 * true, undoing the false that fetchBalance set.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    final OtherBankPresenter presenter;

    BalanceCallback(OtherBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse data) {
        presenter.loadingEnabled.set(true);
        presenter.helpText.set(data.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.loadingEnabled.set(true);
        presenter.showValidationError(e.code(), e.getMessage());
    }
}
