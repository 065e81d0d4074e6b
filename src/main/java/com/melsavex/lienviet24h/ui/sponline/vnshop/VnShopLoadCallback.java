/*
 * Handles the shop URL response. The refId it carries is loaded as the page URL, and failures pass
 * to showError.
 */
package com.melsavex.lienviet24h.ui.sponline.vnshop;

import com.melsavex.lienviet24h.model.response.RefIdAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class VnShopLoadCallback extends ResultSubscriber<RefIdAckResponse> {
    final VnShopPresenter presenter;

    VnShopLoadCallback(VnShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Loading is hidden before completion, and onFailure also hides it itself before the
        // error.
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(RefIdAckResponse ack) {
        this.presenter.view.loadPage(ack.getRefId());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        this.presenter.showError(e.code(), e.getMessage());
    }
}
