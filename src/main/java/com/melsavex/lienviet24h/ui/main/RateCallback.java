/*
 * Shows the response's refId as the main view's badge count. A failure leaves the badge as it was.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.model.response.PromotionNewsResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RateCallback extends ResultSubscriber<PromotionNewsResponse> {

    final MainPresenter presenter;

    RateCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PromotionNewsResponse response) {
        // The response must be non-null, because nothing checks it before reading refId.
        presenter.view.updateBadge(response.getRefId());
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
