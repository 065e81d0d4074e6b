/*
 * Receives the balance of the chosen source account and writes the account name and available
 * balance back into the presenter. It marks the form ready again on both success and failure.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AccountInfoCallback extends ResultSubscriber<AccountBalanceResponse> {
    final LpbDepositPresenter presenter;
    private final Object requestedSource;
    AccountInfoCallback(LpbDepositPresenter presenter) {
        this.presenter = presenter;
        // Captures the source that was selected when the request was sent, so a reply arriving
        // after the user picked another source can be recognised.
        this.requestedSource = presenter.selectedSource;
    }
    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.ready.set(true);
        // The form is marked ready before this check, so even a stale or unselected reply ends the
        // waiting state; only a reply for the current source updates the name and balance.
        if (presenter.selectedSource == null || presenter.selectedSource != requestedSource) {
            return;
        }
        presenter.selectedSource.setAccountName(response.getAccountName());
        presenter.balance.set(response.getAvailableBalance());
    }
    @Override
    public void onFailure(AppException ex) {
        presenter.ready.set(true);
        presenter.showMessageIfInvalid(ex.code(), ex.getMessage());
    }
}
