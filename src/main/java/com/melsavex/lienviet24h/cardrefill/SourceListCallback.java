/*
 * Receives the source list requested by loadSourceAccounts, loads it into the source spinner
 * adapter and publishes the adapter for binding. It then selects the first account whose default
 * flag is "Y". Loading is hidden in onBeforeComplete and again on failure, and errors go through
 * showError.
 */
package com.melsavex.lienviet24h.cardrefill;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceListCallback extends ResultSubscriber<SourceAccountResponse> {

    final CardRefillPresenterImpl presenter;

    SourceListCallback(CardRefillPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> list = response.getSourceAccountList();
        if (list != null) {
            presenter.sourceSpinnerAdapter.setItems(list);
            presenter.sourceSpinnerState.set(presenter.sourceSpinnerAdapter);
            int i = 0;
            // Stops at the first default, so with defaults at positions 1 and 3 only 1 is
            // selected. With no default, nothing is selected and no source is chosen until the
            // user picks one.
            while (i < list.size()) {
                if ("Y".equals(list.get(i).getSourceDefault())) {
                    presenter.view.selectSourcePosition(i);
                    return;
                }
                ++i;
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }

}
