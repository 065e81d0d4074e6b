/*
 * Loads the source accounts into the spinner helper, publishes the helper through spinnerItems,
 * and then asks the view to select the account flagged as default.
 */
package com.melsavex.lienviet24h.billpay.view;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ServiceListCallback extends ResultSubscriber<SourceAccountResponse> {
    final PayBillImportPresenter presenter;

    ServiceListCallback(PayBillImportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> sourceAccounts = response.getSourceAccountList();
        // A null list leaves the spinner as it was; an empty list sets no items and selects
        // nothing.
        if (sourceAccounts != null) {
            presenter.spinnerHelper.setItems(sourceAccounts);
            presenter.spinnerItems.set(presenter.spinnerHelper);
            // The break means only the first "Y" counts: flags N, Y, Y select index 1. With no "Y"
            // at all, no selection call is made.
            for (int i = 0; i < sourceAccounts.size(); i++) {
                if ("Y".equals(sourceAccounts.get(i).getSourceDefault())) {
                    presenter.view.selectSourceAt(i);
                    break;
                }
            }
        }

    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showValidationError(ex.code(), ex.getMessage());
    }
}
