package com.melsavex.lienviet24h.ui.main.home;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PromotionNewsResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Opens the first promotion news item of the response. A null or empty result only hides the
 * loading view; errors go to showErrorMessage.
 */
class PromotionCallback extends ResultSubscriber<PromotionNewsResponse> {

    final HomePresenter presenter;

    PromotionCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PromotionNewsResponse data) {
        this.presenter.view.hideLoading();
        if (data != null && data.getPromotionNews() != null && data.getPromotionNews().size() > 0) {
            this.presenter.view.showDetail(data.getPromotionNews().get(0));
        }
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorMessage(exception.code(), exception.getMessage());
    }
}
