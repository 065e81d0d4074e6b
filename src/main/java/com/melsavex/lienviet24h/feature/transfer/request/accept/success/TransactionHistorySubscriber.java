/*
 * Turns the transaction search result into navigation. The first history entry is serialised back
 * to JSON and passed as "item" to the details screen. A failure is logged and then shown through
 * the presenter's showError.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.success;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.RawTransactionHistoryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppLogger;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransactionHistorySubscriber extends ResultSubscriber<RawTransactionHistoryResponse> {

    final RequestSuccessPresenterImpl presenter;

    TransactionHistorySubscriber(RequestSuccessPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Keeps the base class behaviour, then hides the loading that loadTransactionHistory
        // showed.
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(RawTransactionHistoryResponse data) {
        // A null response, a null list or an empty list ends the flow with no navigation and no
        // message.
        if (data == null || data.getTransactionHistories() == null || data.getTransactionHistories().size() <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        String itemStr = JsonUtils.toJson(data.getTransactionHistories().get(0));
        bundle.putString("item", itemStr);
        presenter.view.navigateNext(bundle);
    }

    @Override
    public void onFailure(AppException error) {
        // Loading is hidden here as well as in onBeforeComplete.
        presenter.view.hideLoading();
        AppLogger.error(TransactionHistorySubscriber.class, error.getMessage());
        presenter.showError(error.code(), error.getMessage());
    }
}
