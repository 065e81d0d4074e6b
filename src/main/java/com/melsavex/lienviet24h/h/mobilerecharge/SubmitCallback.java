/*
 * Receives the account balance for the top-up screen and stores the available balance in the
 * presenter's promoCode field, which PaymentInfoCallback compares against the transaction total.
 * The balance area is made visible whether the request succeeds or fails.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SubmitCallback extends ResultSubscriber<AccountBalanceResponse> {
    final MobileTopupPresenter presenter;

    SubmitCallback(MobileTopupPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.balanceVisible.set(true);
        presenter.promoCode.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException error) {
        // On failure promoCode keeps its previous value.
        presenter.balanceVisible.set(true);
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
