/*
 * Handles the source-account list reply: it fills the presenter's spinner adapter, publishes it
 * through sourceItems, and asks the view to select the account marked as default. Both success and
 * failure hide loading first, so the indicator shown by loadSourceAccounts does not stay up.
 */
package com.melsavex.lienviet24h.saving.transfer;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountCallback extends ResultSubscriber<SourceAccountResponse> {
    final TransferPresenterImpl presenter;

    SourceAccountCallback(TransferPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SourceAccountResponse result) {
        presenter.view.hideLoading();

        // A null reply or null list leaves the spinner empty and shows no error.
        if (result == null)
            return;

        List<TransferAccount> transferAccounts = result.getSourceAccountList();
        if (transferAccounts == null)
            return;

        presenter.sourceAdapter.setItems(transferAccounts);
        presenter.sourceItems.set(presenter.sourceAdapter);

        // select default item
        for (int i = 0; i < transferAccounts.size(); i++) {
            // Only the first account flagged "Y" is selected; if none is flagged, no selection is
            // made here.
            if ("Y".equals(transferAccounts.get(i).getSourceDefault())) {
                presenter.view.selectItem(i);
                break;
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
