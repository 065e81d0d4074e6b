/*
 * Handles the account balance response, and re-enables the presenter's button on both success and
 * failure.
 */
package com.melsavex.lienviet24h.payment.confirm;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmSendCallback extends ResultSubscriber<AccountBalanceResponse> {

    final PaymentConfirmPresenter presenter;

    ConfirmSendCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse balance) {
        presenter.buttonEnabled.set(true);
        // On success the available balance goes into errorText; on failure the presenter's message
        // handling runs instead.
        presenter.errorText.set(balance.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.buttonEnabled.set(true);
        presenter.showMessageIfNeeded(e.code(), e.getMessage());
    }

}
