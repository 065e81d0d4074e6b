/*
 * Loads the user's source accounts into the presenter's spinner adapter and asks the view to
 * select the first account flagged as default. Errors end loading and are reported through the
 * presenter.
 */
package com.melsavex.lienviet24h.transfer.tobank;

import com.melsavex.lienviet24h.data.gateway.api.response.SourceAccountListResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.rx.ApiSubscriber;

import java.util.List;

class SourceAccountsCallback extends ApiSubscriber<SourceAccountListResponse> {

    final TransferToBankPresenter presenter;

    SourceAccountsCallback(TransferToBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        // A pending check hides the loading once a source is selected; with no account to select
        // it never runs, so the loading goes here.
        if (!presenter.autoCheckPending || presenter.sourceAdapter.getCount() == 0)
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountListResponse response) {
        List<TransferAccount> list = response.getSourceAccountList();
        // With a null list nothing is set or selected.
        if (list != null) {
            presenter.sourceAdapter.setItems(list);
            presenter.sourceAccounts.set(presenter.sourceAdapter);

            // Only the first account whose default flag is exactly Y is selected. If none has it,
            // nothing is selected, so a pending auto check waits for the user to pick a source.
            for (int i = 0; i < list.size(); i++) {
                if ("Y".equals(list.get(i).getSourceDefault())) {
                    presenter.view.selectSourceAt(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onError(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
