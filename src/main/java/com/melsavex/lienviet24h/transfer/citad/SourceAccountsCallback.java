/*
 * Fills the source-account adapter from the response, passes it to branchSpinnerAdapter and moves
 * the view's selection to the default account. The loading indicator is hidden before completion,
 * and failures show a message.
 */
package com.melsavex.lienviet24h.transfer.citad;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountsCallback extends ResultSubscriber<SourceAccountResponse> {
    final CitadTransferPresenterImpl presenter;

    SourceAccountsCallback(CitadTransferPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> accountItems = response.getSourceAccountList();
        if (accountItems != null) {
            presenter.spinnerAdapter.setItems(accountItems);
            presenter.branchSpinnerAdapter.set(presenter.spinnerAdapter);
            // The scan stops at the first account whose sourceDefault is exactly "Y", and with
            // none, setCursorPosition is not called. For example, flags N, Y, Y select index 1.
            for (int index = 0; index < accountItems.size(); index++) {
                if ("Y".equals(accountItems.get(index).getSourceDefault())) {
                    this.presenter.view.setCursorPosition(index);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.view.hideLoading();
        presenter.showMessageIfEmpty(e.code(), e.getMessage());
    }
}
