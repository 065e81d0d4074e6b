/*
 * Reports the outcome of the link request sent by LinkOtherCardPresenter.submitLinkAccount.
 * Success opens the success screen through the view. Failure hides loading, then passes the error
 * code and message to showErrorIfNeeded.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.other;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.NoContentResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LinkOtherCardSubmitObserver extends ResultSubscriber<NoContentResponse> {
    final LinkOtherCardPresenter presenter;

    LinkOtherCardSubmitObserver(LinkOtherCardPresenter linkOtherCardPresenter) {
        this.presenter = linkOtherCardPresenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(NoContentResponse depositDetailResponse) {
        // The response body is not read, so any success navigates.
        this.presenter.view.navigateToSuccess();
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorIfNeeded(exception.code(), exception.getMessage());
    }
}
