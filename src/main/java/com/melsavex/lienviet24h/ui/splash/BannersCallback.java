/*
 * Handles the banner-list response in the splash chain. A present list goes to the presenter for
 * saving. A missing body, a missing list or a failed request goes straight to the main screen.
 */
package com.melsavex.lienviet24h.ui.splash;

import com.melsavex.lienviet24h.model.response.BannerListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BannersCallback extends ResultSubscriber<BannerListResponse> {
    final SplashPresenter presenter;

    BannersCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerListResponse data) {
        // An empty but non-null list still goes to saveBanners, so navigation then waits for that
        // storage step.
        if (data != null && data.getBanners() != null) {
            presenter.saveBanners(data.getBanners());
        } else {
            presenter.view.openMainScreen();
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.openMainScreen();
    }
}
