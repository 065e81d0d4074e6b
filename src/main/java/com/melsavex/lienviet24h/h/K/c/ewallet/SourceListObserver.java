/*
 * Handles the list of source accounts. On success it fills the view model's spinner adapter,
 * publishes it through sourceAccounts and asks the view to select the account marked as default; a
 * null list leaves the spinner as it was. Loading is hidden before completion and again on
 * failure.
 */
package com.melsavex.lienviet24h.h.K.c.ewallet;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceListObserver extends ResultSubscriber<SourceAccountResponse> {

    final TransferListEwalletViewModel viewModel;

    SourceListObserver(TransferListEwalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> items = response.getSourceAccountList();

        if (null != items) {
            viewModel.sourceSpinnerAdapter.setItems(items);
            viewModel.sourceAccounts.set(viewModel.sourceSpinnerAdapter);

            // Only the first entry with sourceDefault "Y" is selected; with none, no selection is
            // requested here.
            for (int i=0; i<items.size(); i++) {
                if ("Y".equals(items.get(i).getSourceDefault())) {
                    viewModel.view.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.view.hideLoading();

        viewModel.handleError(e.code(), e.getMessage());
    }
}
