/*
 * Receives the balance lookup started by loadBalance and writes the available balance into the
 * presenter's sourceLabel, where PromoObserver later compares it against the total amount.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceObserver extends ResultSubscriber<AccountBalanceResponse> {

    final CardPayPresenter presenter;

    BalanceObserver(CardPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse res) {
        // loadBalance clears this flag before sending the request, and both outcomes set it back
        // to true.
        presenter.loadingVisible.set(true);
        presenter.sourceLabel.set(res.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.loadingVisible.set(true);
        presenter.showError(error.code(), error.getMessage());
    }
}
