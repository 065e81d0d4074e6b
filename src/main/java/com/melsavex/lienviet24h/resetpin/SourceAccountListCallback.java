/*
 * Handles the linked source-account list requested when the view model is built. It loads the list
 * into the spinner adapter, publishes the adapter for binding and preselects the account flagged
 * as default.
 */
package com.melsavex.lienviet24h.resetpin;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountListCallback extends ResultSubscriber<SourceAccountResponse> {

    final ResetPinViewModel viewModel;

    SourceAccountListCallback(ResetPinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse data) {

        final List<TransferAccount> list = data.getSourceAccountList();
        // A null list leaves the adapter unchanged and selects nothing.
        if (list != null) {

            viewModel.accountAdapter.setItems(list);
            viewModel.sourceAccountAdapterState.set(viewModel.accountAdapter);

            // preselect the default source account
            for (int i = 0; i < list.size(); i++) {
                if ("Y".equals(list.get(i).getSourceDefault())) {
                    viewModel.view.setSpinnerSelection(i);
                    break;
                }

            }
        }
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        viewModel.showError(ex.code(), ex.getMessage());
    }
}
