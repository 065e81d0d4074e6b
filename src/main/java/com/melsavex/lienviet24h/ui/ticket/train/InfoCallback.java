/*
 * Fills the presenter's balance fields from an account-balance reply.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InfoCallback extends ResultSubscriber<AccountBalanceResponse> {
    private final TrainTicketPaymentPresenter presenter;

    InfoCallback(TrainTicketPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * showBalance is set true on both success and failure, so the balance area shows even when the
     * fetch fails, with balance keeping whatever it held before.
     */
    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.showBalance.set(true);
        presenter.balance.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.showBalance.set(true);
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
