/*
 * Takes the account balance response and stores its available balance in the presenter's
 * sourceDisplay field; a failure goes to the presenter's showError with the error code and
 * message.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProductInfoCallback extends ResultSubscriber<AccountBalanceResponse> {

    final AddTransactionPresenter presenter;

    ProductInfoCallback(AddTransactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final AccountBalanceResponse data) {
        presenter.sourceDisplay.set(data.getAvailableBalance());
    }

    @Override
    public void onFailure(final AppException exception) {
        presenter.showError(exception.code(), exception.getMessage());
    }
}
