/*
 * Handles the source-account list response: fills the presenter's account spinner and its adapter
 * field, then preselects the account marked as default.
 */
package com.melsavex.lienviet24h.payment.apartment;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class BillListCallback extends ResultSubscriber<SourceAccountResponse> {
    final ApartmentBillPresenter presenter;

    BillListCallback(ApartmentBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> sources = response.getSourceAccountList();
        // A null list leaves the spinner unchanged; the loading indicator is still hidden by
        // onBeforeComplete.
        if (sources == null) {
            return;
        }
        this.presenter.spinner.setItems(sources);
        this.presenter.sourceSpinnerAdapter.set(this.presenter.spinner);
        // Only the first account whose sourceDefault is "Y" is selected; with none marked, no
        // selection is requested.
        for (int i = 0; i < sources.size(); i++) {
            if ("Y".equals(sources.get(i).getSourceDefault())) {
                this.presenter.view.selectSpinnerGItem(i);
                return;
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.view.hideLoading();
        this.presenter.showValidationError(e.code(), e.getMessage());
    }
}
