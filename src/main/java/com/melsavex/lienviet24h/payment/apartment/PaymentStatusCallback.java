/*
 * Handles the balance response for the chosen source account: stores the available balance in
 * sourceDisplay, which the confirm step compares against the total.
 */
package com.melsavex.lienviet24h.payment.apartment;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PaymentStatusCallback extends ResultSubscriber<AccountBalanceResponse> {
    final ApartmentBillPresenter presenter;

    PaymentStatusCallback(ApartmentBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        this.presenter.balanceVisible.set(true);
        this.presenter.sourceDisplay.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        // The balance area is shown on failure too, alongside the error.
        this.presenter.balanceVisible.set(true);
        this.presenter.showValidationError(e.code(), e.getMessage());
    }
}
