/*
 * Delivers transaction search replies to the view and sets the empty-result flag bound to the
 * layout.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;

class TransactionHistoryCallback extends ResultSubscriber<TransactionHistoryResponse> {
    final CardHistoryViewModel viewModel;

    TransactionHistoryCallback(CardHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        this.viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(TransactionHistoryResponse response) {
        // Null and empty lists both clear the results and set isEmptyResult, so the empty state is
        // driven from here.
        if (response.getTransactionHistories() != null && response.getTransactionHistories().size() > 0) {
            this.viewModel.view.showSearchResults(response.getTransactionHistories());
            this.viewModel.isEmptyResult.set(false);
        } else {
            this.viewModel.view.showSearchResults(new ArrayList<>());
            this.viewModel.isEmptyResult.set(true);
        }

    }

    @Override
    public void onFailure(AppException error) {
        // Loading is hidden here as well as in onBeforeComplete; handleError then decides whether
        // the message is shown.
        this.viewModel.view.hideLoading();
        this.viewModel.handleError(error.code(), error.getMessage());
    }
}
