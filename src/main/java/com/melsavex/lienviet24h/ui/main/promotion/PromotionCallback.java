package com.melsavex.lienviet24h.ui.main.promotion;

import com.melsavex.lienviet24h.model.response.PromotionNewsResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Sends promotion-list responses back to the presenter's view and empty flag.
 */
class PromotionCallback extends ResultSubscriber<PromotionNewsResponse> {

    final PromotionPresenterImpl presenter;
    PromotionCallback(PromotionPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionNewsResponse response) {
        if (response != null) {
            if (response.getPmUnview() != null) {
                presenter.view.showTabs(response.getPmUnview());
            }
            if (response.getPromotionNews() != null) {
                presenter.view.showPromotions(response.getPromotionNews(), false);
                // isEmpty is cleared whenever a list arrives, even an empty one.
                presenter.isEmpty.set(false);
            }
        }

    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        // This code is shown as an empty screen rather than as an error message.
        if ("ESM-9998".equals(e.code())) {
            presenter.isEmpty.set(true);
        } else {
            presenter.showError(e.code(), e.getMessage());
        }
    }
}
