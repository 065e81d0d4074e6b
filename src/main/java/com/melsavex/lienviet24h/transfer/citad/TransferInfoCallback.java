/*
 * Writes the account's available balance into the presenter's searchText, which ConfirmFeeCallback
 * later compares with the total to pay. isBalanceLoading is set to true on both success and
 * failure, and failures also show a message.
 */
package com.melsavex.lienviet24h.transfer.citad;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferInfoCallback extends ResultSubscriber<AccountBalanceResponse> {
    final CitadTransferPresenterImpl presenter;

    TransferInfoCallback(CitadTransferPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.isBalanceLoading.set(true);
        presenter.searchText.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.isBalanceLoading.set(true);
        presenter.showMessageIfEmpty(e.code(), e.getMessage());
    }
}
