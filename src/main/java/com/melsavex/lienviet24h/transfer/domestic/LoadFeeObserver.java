/*
 * Handles the source-account balance response by storing the available balance in
 * presenter.errorMessage, which ConfirmTransferObserver later checks against the quoted total.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoadFeeObserver extends ResultSubscriber<AccountBalanceResponse> {

    private final DomesticTransferPresenter presenter;

    LoadFeeObserver(DomesticTransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse result) {
        // balanceLoading is set to true on both success and failure, so it marks that the balance
        // request has finished.
        presenter.balanceLoading.set(true);
        presenter.errorMessage.set(result.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.balanceLoading.set(true);
        presenter.showErrorIfInvalid(e.code(), e.getMessage());
    }
}
