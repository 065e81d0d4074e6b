/*
 * Completes a link removal. On success it tells the view to drop the row at the stored position
 * from the list that matches the stored type. On failure it hides the loader and passes the error
 * to the presenter's showError.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RemoveLinkObserver extends ResultSubscriber<LinkedAccountResponse> {

    final int position;
    final OtherBankLinkPresenter presenter;
    final String linkType;
    RemoveLinkObserver(OtherBankLinkPresenter presenter, int position, String linkType) {
        this.presenter = presenter;
        this.position = position;
        this.linkType = linkType;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LinkedAccountResponse body) {
        // The response body is not read; success alone triggers the row removal.
        presenter.view.removeItem(position, linkType);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
