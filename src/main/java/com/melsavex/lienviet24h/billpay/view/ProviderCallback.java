/*
 * Puts the available balance from the balance lookup into sourceDisplay, which PayConfirmCallback
 * compares with the quoted total. A failure only reports the error; unlike the other callbacks in
 * this package, it does not hide the loading indicator.
 */
package com.melsavex.lienviet24h.billpay.view;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProviderCallback extends ResultSubscriber<AccountBalanceResponse> {
    final PayBillImportPresenter presenter;

    ProviderCallback(PayBillImportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.sourceDisplay.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.showValidationError(ex.code(), ex.getMessage());

    }
}
