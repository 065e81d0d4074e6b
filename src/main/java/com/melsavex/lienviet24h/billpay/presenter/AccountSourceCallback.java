/*
 * Fills the presenter's source-account spinner from the response, then asks the view to select the
 * account flagged as default. Loading is hidden in the completion hook and again on failure, where
 * the error code and message go to showMessageIfInvalid.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class AccountSourceCallback extends ResultSubscriber<SourceAccountResponse> {
    final BillPaymentPresenter presenter;

    AccountSourceCallback(BillPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse data) {
        List<TransferAccount> list = data.getSourceAccountList();
        if (list != null) {
            presenter.providerSpinner.setItems(list);
            presenter.spinnerState.set(presenter.providerSpinner);
            // Only the first account whose sourceDefault is "Y" counts. With flags [N, Y, Y] index
            // 1 is selected. With none flagged, no selection is requested.
            for (int i = 0; i < list.size(); i++) {
                if ("Y".equals(list.get(i).getSourceDefault())) {
                    presenter.view.setProviderSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
