/*
 * Handles the remaining-awards request by passing the list to the view's history dialog. The
 * loading indicator is hidden before completion and on failure, where the presenter shows the
 * error code and message instead.
 */
package com.melsavex.lienviet24h.luckydraw;

import com.melsavex.lienviet24h.model.response.LuckyDrawRemainsResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LuckyDrawRemainCallback extends ResultSubscriber<LuckyDrawRemainsResponse> {

    final LuckyDrawPresenterImpl presenter;

    LuckyDrawRemainCallback(LuckyDrawPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LuckyDrawRemainsResponse response) {
        // showHistory opens the UI_LuckyDrawRemain dialog and fills it with these items.
        presenter.view.showHistory(response.getLuckyDrawRemains());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showResultMessage(e.code(), e.getMessage());
    }
}
