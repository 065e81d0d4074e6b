/*
 * Handles a promotion-news reply. Both outcomes hide the loading indicator first. Success shows
 * the first news item, or nothing for a null or empty list; failure passes the code and message to
 * showErrorAlert.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.model.response.PromotionNewsResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProductListCallback extends ResultSubscriber<PromotionNewsResponse> {

    final HomePresenter presenter;

    ProductListCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PromotionNewsResponse data) {
        presenter.view.hideLoading();
        if (data != null && data.getPromotionNews() != null && data.getPromotionNews().size() > 0) {
            presenter.view.showMenuDetail(data.getPromotionNews().get(0));
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showErrorAlert(exception.code(), exception.getMessage());
    }

}
