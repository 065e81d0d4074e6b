/*
 * Receives the account balance reply started by CardRegisterPresenterImpl.loadBalance and shows
 * its available balance on the source spinner through the view. On failure it passes the error
 * code and message to the presenter's showErrorMessage.
 */
package com.melsavex.lienviet24h.cardregister;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceObserver extends ResultSubscriber<AccountBalanceResponse> {
    final CardRegisterPresenterImpl presenter;

    BalanceObserver(CardRegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse balanceInfo) {
        presenter.view.showAvailableBalance(balanceInfo.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.showErrorMessage(e.code(), e.getMessage());
    }

}
