/*
 * Handles the user-gift response for the lucky draw presenter. The loading indicator is hidden,
 * and on success the gifts go to the view. On failure the error code and message pass to
 * showResultMessage, which decides whether to display them.
 */
package com.melsavex.lienviet24h.luckydraw;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.UserGiftResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class GiftCallback extends ResultSubscriber<UserGiftResponse> {

    final LuckyDrawPresenterImpl presenter;

    GiftCallback(LuckyDrawPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(UserGiftResponse result) {
        presenter.view.showGifts(result.getUserGifts());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showResultMessage(error.code(), error.getMessage());
    }
}
