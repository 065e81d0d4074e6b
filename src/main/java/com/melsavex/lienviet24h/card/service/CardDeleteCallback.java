/*
 * Ends a card removal request. In both outcomes it first hides the loading indicator. Success then
 * tells the view the account was removed, and failure shows the error code and message.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CloseResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardDeleteCallback extends ResultSubscriber<CloseResponse> {
    final MyCardPresenterImpl presenter;

    CardDeleteCallback(MyCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CloseResponse content) {
        presenter.view.hideLoading();
        presenter.view.showAccountRemoved();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
