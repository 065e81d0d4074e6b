/*
 * Fills the source-account spinner from the source-account response and preselects the account the
 * server marks as default. Loading is hidden on completion and again on failure, where the error
 * is reported.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class BankListCallback extends ResultSubscriber<SourceAccountResponse> {
    final TransferInputPresenter model;

    BankListCallback(TransferInputPresenter model) {
        this.model = model;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        model.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> sourceList = response.getSourceAccountList();
        if (sourceList != null) {
            model.spinnerAdapter.setItems(sourceList);
            model.sourceItems.set(model.spinnerAdapter);
            // Selects only the first account whose sourceDefault is "Y". If no account is marked,
            // no selection call is made. A null list leaves the adapter untouched.
            for (int i = 0; i < sourceList.size(); i++) {
                if ("Y".equals(sourceList.get(i).getSourceDefault())) {
                    model.view.selectBank(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        model.view.hideLoading();
        model.showValidationError(e.code(), e.getMessage());
    }
}
