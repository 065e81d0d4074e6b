/*
 * Receives the source account's balance for the transfer form. Success stores the available
 * balance in the presenter's errorText field, which FeeCallback later compares quoted totals
 * against. Both outcomes make the balance area visible.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {
    final TransferInputPresenter model;

    BalanceCallback(TransferInputPresenter model) {
        this.model = model;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        // Show balance
        model.balanceVisible.set(true);
        model.errorText.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        model.balanceVisible.set(true);
        model.showValidationError(e.code(), e.getMessage());
    }
}
