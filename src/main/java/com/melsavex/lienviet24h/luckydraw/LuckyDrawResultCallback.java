/*
 * Handles a single draw request. On success the bonus goes to showRemain, which steers the running
 * wheel to the won slice. On failure showEmpty ends the spin before the error message appears.
 */
package com.melsavex.lienviet24h.luckydraw;

import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LuckyDrawResultCallback extends ResultSubscriber<LuckyBonusResponse> {

    final LuckyDrawPresenterImpl presenter;

    LuckyDrawResultCallback(LuckyDrawPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LuckyBonusResponse response) {
        presenter.view.showRemain(response);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        // showEmpty clears the spinning flag and shortens the rotation; without it the wheel keeps
        // turning and goHome refuses further spins.
        presenter.view.showEmpty();
        presenter.showResultMessage(e.code(), e.getMessage());
    }
}
