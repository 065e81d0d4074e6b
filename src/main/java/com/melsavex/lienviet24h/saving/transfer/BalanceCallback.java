/*
 * Receives the source-account balance reply for the transfer presenter: success writes the
 * available balance into sourceNumber, and failure routes the error through showError. Both paths
 * turn balanceEnabled back on, which loadBalance turned off before sending.
 */
package com.melsavex.lienviet24h.saving.transfer;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    final TransferPresenterImpl presenter;

    BalanceCallback(TransferPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse result) {
        presenter.balanceEnabled.set(true);
        presenter.sourceNumber.set(result.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.balanceEnabled.set(true);
        presenter.showError(e.code(), e.getMessage());
    }
}
