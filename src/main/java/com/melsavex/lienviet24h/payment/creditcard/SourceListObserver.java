/*
 * Fills the source spinner from the source account list and selects the first account flagged as
 * default with "Y". When no account is flagged, no selection is posted. Failures hide loading and
 * go through showError.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceListObserver extends ResultSubscriber<SourceAccountResponse> {

    final CardPayPresenter presenter;

    SourceListObserver(CardPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SourceAccountResponse res) {
        List<TransferAccount> items = res.getSourceAccountList();
        if (items != null) {
            presenter.sourceAdapter.setItems(items);
            presenter.sourceItems.set(presenter.sourceAdapter);

            // Stops at the first default, so with flags N, Y, Y the spinner moves to index 1.
            for (int i = 0; i < items.size(); i++) {
                if ("Y".equals(items.get(i).getSourceDefault())) {
                    presenter.view.selectSourceIndex(i);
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
