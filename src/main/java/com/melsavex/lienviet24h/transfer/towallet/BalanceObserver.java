/*
 * Handles the account-balance reply for the amount presenter. On success it stores the available
 * balance and passes the current amount back through onAmountChanged so canSubmit is recomputed.
 * On failure it still re-enables the balance field before reporting the error.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceObserver extends ResultSubscriber<AccountBalanceResponse> {

    final TransferAmountPresenter presenter;

    BalanceObserver(TransferAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse result) {
        //Enable balance field
        presenter.balanceEnabled.set(true);

        //Set available balance
        presenter.balance.set(result.getAvailableBalance());

        // Refresh submit state for the current amount
        presenter.onAmountChanged(presenter.amount.get());

    }

    @Override
    public void onFailure(AppException error) {
        //Enable balance field
        presenter.balanceEnabled.set(true);

        // The message is shown only when the error has no code or the business-error handler
        // returns true.
        presenter.showErrorIfInvalid(error.code(), error.getMessage());
    }
}
