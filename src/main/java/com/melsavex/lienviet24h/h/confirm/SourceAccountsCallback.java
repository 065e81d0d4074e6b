/*
 * Fills the source-account spinner from the account-list reply and asks the view to preselect the
 * first account flagged "Y" as default. Loading is hidden before completion and on failure, and
 * failures go through showError.
 */
package com.melsavex.lienviet24h.h.confirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountsCallback extends ResultSubscriber<SourceAccountResponse> {

    final ConfirmPresenter presenter;

    SourceAccountsCallback(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> accountList = response.getSourceAccountList();
        // A null list leaves the adapter and spinner as they were.
        if (accountList != null) {
            presenter.sourceAdapter.setItems(accountList);
            presenter.sourceAccounts.set(presenter.sourceAdapter);
            // Preselect the account flagged as default
            for (int i = 0; i < accountList.size(); i++) {
                if ("Y".equals(accountList.get(i).getSourceDefault())) {
                    presenter.view.selectSourceItem(i);
                    // Stops at the first match; with no flagged account nothing is preselected
                    // here.
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
