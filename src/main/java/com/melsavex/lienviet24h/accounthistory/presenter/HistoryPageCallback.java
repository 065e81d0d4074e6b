/*
 * Handles one page of transaction history for the presenter: it puts the rows in the view's list
 * and toggles isSearchVisible depending on whether any rows came back.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;

class HistoryPageCallback extends ResultSubscriber<TransactionHistoryResponse> {
    final AccountHistoryPresenter presenter;

    HistoryPageCallback(AccountHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Keeps the base class's completion step before hiding the loading indicator.
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(TransactionHistoryResponse result) {
        // With rows, the list is filled and isSearchVisible is cleared.
        if (result.getTransactionHistories() != null && result.getTransactionHistories().size() > 0) {
            presenter.view.showTransactions(result.getTransactionHistories());
            presenter.isSearchVisible.set(false);
        } else {
            // A null or empty result still passes an empty list, which clears rows from an earlier
            // search, and sets isSearchVisible to true.
            presenter.view.showTransactions(new ArrayList<>());
            presenter.isSearchVisible.set(true);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorIfInvalid(error.code(), error.getMessage());
    }
}
