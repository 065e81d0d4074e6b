/*
 * Delivers the card statement reply to the view, ending the loading indicator and routing errors
 * to the view model's handleError.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.model.response.CardTransactionHistoryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;

class InquiryResultCallback extends ResultSubscriber<CardTransactionHistoryResponse> {
    final CardHistoryViewModel viewModel;

    InquiryResultCallback(CardHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        this.viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(CardTransactionHistoryResponse response) {
        // A missing list is shown as an empty one, so the empty state appears instead of a
        // failure.
        if (response.getTransactionHis() != null) {
            this.viewModel.view.showTransactions(response.getTransactionHis());
        } else {
            this.viewModel.view.showTransactions(new ArrayList<>());
        }

    }

    @Override
    public void onFailure(AppException error) {
        this.viewModel.view.hideLoading();
        // This one error code is shown as an empty result rather than as a message; every other
        // failure goes through handleError.
        if ("CMF-ESB-206".equals(error.code())) {
            this.viewModel.view.showTransactions(new ArrayList<>());
        } else {
            this.viewModel.handleError(error.code(), error.getMessage());
        }

    }
}
