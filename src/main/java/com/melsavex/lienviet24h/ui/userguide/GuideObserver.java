/*
 * Receives the user-guide request's result for UserGuidePresenterImpl through its package-visible
 * view field. Success passes the response to showGuides. Failure hides loading and routes the
 * error's code and message through the presenter's showError.
 */
package com.melsavex.lienviet24h.ui.userguide;

import com.melsavex.lienviet24h.model.response.UserGuideResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class GuideObserver extends ResultSubscriber<UserGuideResponse> {
    final UserGuidePresenterImpl presenter;

    GuideObserver(UserGuidePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(UserGuideResponse data) {
        presenter.view.showGuides(data);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
