/*
 * Relays the recent-products result to the presenter's view: it hides loading before completion,
 * passes the product list on success, and on failure hands the code and message to handleError()
 * before hiding loading.
 */
package com.melsavex.lienviet24h.ui.contacttradehistory;

import com.melsavex.lienviet24h.model.response.RecentProductListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TradeHistoryCallback extends ResultSubscriber<RecentProductListResponse> {

    final ContactTradeHistoryPresenterImpl presenter;

    TradeHistoryCallback(ContactTradeHistoryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(RecentProductListResponse response) {
        presenter.view.showTradeHistory(response.getRecentProducts());
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.handleError(exception.code(), exception.getMessage());
        presenter.view.hideLoading();
    }
}
