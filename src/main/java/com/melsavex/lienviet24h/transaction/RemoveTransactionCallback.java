/*
 * Handles the server reply to a delete request from TransactionPresenter.deleteRecent and carries
 * the list position of the removed entry.
 */
package com.melsavex.lienviet24h.transaction;

import com.melsavex.lienviet24h.model.response.UpdateAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RemoveTransactionCallback extends ResultSubscriber<UpdateAckResponse>{
    final TransactionPresenter presenter;
    final int position;

    RemoveTransactionCallback(TransactionPresenter presenter, int position){
        super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();

        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(UpdateAckResponse data) {
        // Success does not change the adapter directly. The view shows an alert, and the row is
        // removed only when the user confirms that alert.
        presenter.view.removeItem(position);
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showError(ex.code(), ex.getMessage());
    }
}
