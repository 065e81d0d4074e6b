/*
 * Handles the period-winners response for the lucky draw presenter. Loading is hidden before
 * completion, and on success the winners list goes to the view's showUserGifts. On failure the
 * error code and message go to showResultMessage.
 */
package com.melsavex.lienviet24h.luckydraw;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PeriodWinnersResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ResultCallback extends ResultSubscriber<PeriodWinnersResponse> {

    final LuckyDrawPresenterImpl presenter;

    ResultCallback(LuckyDrawPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PeriodWinnersResponse result) {
        presenter.view.showUserGifts(result.getPeriodWinners());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showResultMessage(error.code(), error.getMessage());
    }
}
