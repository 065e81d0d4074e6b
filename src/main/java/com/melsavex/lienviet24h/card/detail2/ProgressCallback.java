/*
 * Handles a close request. Both outcomes hide loading first; then success tells the view the
 * account was removed, and failure shows the error through the presenter.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CloseResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProgressCallback extends ResultSubscriber<CloseResponse> {
    final CardDetailPresenter owner;

    ProgressCallback(CardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(CloseResponse response) {
        owner.view.hideLoading();
        // Called only after loading is hidden.
        owner.view.showAccountRemoved();
    }

    @Override
    public void onFailure(AppException exception) {
        owner.view.hideLoading();
        owner.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
