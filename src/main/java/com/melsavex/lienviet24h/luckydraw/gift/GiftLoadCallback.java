/*
 * Receives the lucky-action response for OpenGiftPresenter and reports it through the presenter's
 * view. Loading is hidden before completion and a success hands the response to showGift. A
 * failure hides loading and passes the error code and message to the presenter's showError.
 */
package com.melsavex.lienviet24h.luckydraw.gift;

import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class GiftLoadCallback extends ResultSubscriber<LuckyBonusResponse> {
    final OpenGiftPresenter presenter;

    GiftLoadCallback(OpenGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LuckyBonusResponse bonusResponse) {
        presenter.view.showGift(bonusResponse);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
