/*
 * Handles the card locking reply. Either outcome first hides the loading indicator; success then
 * tells the view the account was removed, while failure shows the error through the presenter.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.model.response.CloseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * callback for card locking request
 */
class CardLockCallback extends ResultSubscriber<CloseResponse> {
    final LinkAccountPresenter presenter;

    CardLockCallback(LinkAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CloseResponse result) {
        presenter.view.hideLoading();
        presenter.view.showAccountRemoved();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
