/*
 * Handles the balance reply that MobileCardPresenter.loadBalance requests after disabling submit,
 * and both outcomes re-enable it. On success the available balance goes into sourceText, which
 * PromocyCallback later parses to check funds. On failure the error goes through showError.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    final MobileCardPresenter presenter;

    BalanceCallback(MobileCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse data) {
        presenter.submitEnabled.set(true);

        presenter.sourceText.set(data.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.submitEnabled.set(true);
        presenter.showError(exception.code(), exception.getMessage());
    }

}
