/*
 * Stores the account's available balance in paymentNote. balanceLoading is set to true on success
 * and on failure alike, so the flag ends true either way; on failure the error goes to
 * showMessageIfInvalid.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PaymentResultCallback extends ResultSubscriber<AccountBalanceResponse> {
    final BillPaymentPresenter presenter;

    PaymentResultCallback(BillPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse data) {
        presenter.balanceLoading.set(true);
        presenter.paymentNote.set(data.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.balanceLoading.set(true);
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
