/*
 * Receives the balance lookup for the chosen source account and writes the result into the
 * presenter's observable fields, marking the balance as loaded whether the call succeeds or fails.
 */
package com.melsavex.lienviet24h.transfer.tobank;

import com.melsavex.lienviet24h.data.gateway.api.response.BalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.rx.ApiSubscriber;

class BalanceCallback extends ApiSubscriber<BalanceResponse> {

    final TransferToBankPresenter presenter;

    BalanceCallback(TransferToBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BalanceResponse response) {
        presenter.balanceLoaded.set(true);
        // Stored as the raw available-balance string, which PromocyCallback later compares against
        // the quoted total.
        presenter.balance.set(response.getAvailableBalance());
    }

    @Override
    public void onError(AppException e) {
        presenter.balanceLoaded.set(true);
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
