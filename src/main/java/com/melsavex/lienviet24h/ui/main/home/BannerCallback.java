/*
 * Handles the result of a promotion news request made for a slider banner. Success hides the
 * loading indicator and opens the detail screen for the first promotion. Failure hides loading and
 * hands the error code and message to the presenter.
 */
package com.melsavex.lienviet24h.ui.main.home;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PromotionNewsResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BannerCallback extends ResultSubscriber<PromotionNewsResponse> {

    final HomePresenter presenter;

    BannerCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PromotionNewsResponse response) {
        this.presenter.view.hideLoading();
        // A null response or an empty list shows nothing, and only the first item is ever opened.
        if (response != null && response.getPromotionNews() != null && response.getPromotionNews().size() > 0) {
            this.presenter.view.showDetail(response.getPromotionNews().get(0));
        }
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorMessage(exception.code(), exception.getMessage());
    }
}
