/*
 * Handles the reply to the transaction-history lookup that RejectPresenterImpl sends. When the
 * reply holds at least one history entry, the first entry is written as JSON under "item" and
 * passed to the view's openNextScreen. A failure hides loading and goes through the presenter's
 * showError.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.data.gateway.api.response.TransactionHistoryListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RejectCallback extends ResultSubscriber<TransactionHistoryListResponse> {
    final RejectPresenterImpl presenter;
    RejectCallback(RejectPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        // Loading is hidden here and again in onFailure.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(TransactionHistoryListResponse response) {
        // A null reply, a null list or an empty list opens nothing and shows no message, so the
        // user stays on this screen.
        if (response != null && response.getTransactionHistories() != null
                && response.getTransactionHistories().size() > 0) {
            Bundle arg = new Bundle();
            arg.putString("item",
                    JsonUtils.toJson(response.getTransactionHistories().get(0)));
            presenter.view.openNextScreen(arg);
        }

    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showError(ex.code(), ex.getMessage());
    }
}
