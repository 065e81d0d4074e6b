/*
 * Handles the reply to sending a transfer request. On success, the returned transaction id is
 * stored in the presenter's transaction, and that transaction is written as JSON under "item" for
 * the success screen. On failure, loading is hidden and the error goes to showError.
 */
package com.melsavex.lienviet24h.ui.requestconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.TransIdResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmCallback extends ResultSubscriber<TransIdResponse> {
    final ConfirmPresenterImpl presenter;
    ConfirmCallback(ConfirmPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
        super.onBeforeComplete();
    }

    @Override
    public void onSuccess(TransIdResponse response) {
        Bundle arg = new Bundle();
        // The presenter's shared transaction is changed in place, so the success screen receives
        // the new id with every other field.
        presenter.transaction.setTransId(response.getTransId());
        arg.putString("item",
                JsonUtils.toJson(presenter.transaction));
        presenter.view.openSuccessScreen(arg);
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showError(ex.code(), ex.getMessage());
    }
}
