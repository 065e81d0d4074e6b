/*
 * Receives the source account balance reply and stores the available balance in
 * presenter.sourceName, the same field AmountObserver compares against the quoted total.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceObserver extends ResultSubscriber<AccountBalanceResponse> {

    final QrPaymentPresenter presenter;

    BalanceObserver(QrPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.balanceVisible.set(true);
        presenter.sourceName.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException exception) {
        // The balance area is made visible on failure too, and the error is passed to
        // validateAndShow.
        presenter.balanceVisible.set(true);
        presenter.validateAndShow(exception.code(), exception.getMessage());
    }
}
