/*
 * Handles the source account list the presenter requests on construction, fills the spinner
 * adapter, and chains the product request after it.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountsCallback extends ResultSubscriber<SourceAccountResponse> {

    final MobileCardPresenter presenter;

    SourceAccountsCallback(MobileCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SourceAccountResponse data) {
        List<TransferAccount> accounts = data.getSourceAccountList();

        if (accounts != null) {
            // The adapter is filled first and then published through sourceAdapterHolder, so the
            // bound spinner shows the accounts.
            presenter.sourceAdapter.setItems(accounts);
            presenter.sourceAdapterHolder.set(presenter.sourceAdapter);

            // Only the first account flagged "Y" is selected. CardSpinnerListener forwards spinner
            // selections to onSourceSelected, which loads that account's balance. Without a
            // flagged account no source is chosen here.
            for (int i = 0; i < accounts.size(); i++) {
                if ("Y".equals(accounts.get(i).getSourceDefault())) {
                    presenter.view.setSourceSelection(i);
                    break;
                }
            }
        }
        // Runs even when the list is null, so products still load. On failure no products are
        // requested and loading is hidden here instead.
        presenter.loadDenominations();
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();

        presenter.showError(exception.code(), exception.getMessage());
    }

}
