/*
 * Handles the reply to saving a scheduled transfer. It hides loading, then shows the add or the
 * edit success alert depending on the presenter's isNew, or passes the failure code and message to
 * showError.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.TransferAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SaveTransactionCallback extends ResultSubscriber<TransferAckResponse> {

    final AddTransactionPresenter presenter;

    SaveTransactionCallback(AddTransactionPresenter addTransactionPresenter) {
        this.presenter = addTransactionPresenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(TransferAckResponse transferAckResponse) {
        // Both success alerts pass true to showAlert, unlike the presenter's unknown-entry alert,
        // which passes false.
        if (this.presenter.isNew.get()) {
            this.presenter.view.showAlert(this.presenter.context.getString(R.string.add_trans_list_success), true);
        } else {
            this.presenter.view.showAlert(this.presenter.context.getString(R.string.edit_trans_list_success), true);
        }
    }

    @Override
    public void onFailure(final AppException exception) {
        presenter.view.hideLoading();
        presenter.showError(exception.code(), exception.getMessage());
    }
}
