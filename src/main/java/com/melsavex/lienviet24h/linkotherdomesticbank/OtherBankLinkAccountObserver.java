/*
 * Handles the linked-accounts response for OtherBankLinkPresenter. A non-empty link list sets
 * hasLinks, derives the card and account flags from the link types and passes the response to the
 * view. An empty or missing list, or a failure, sets hasLinks to false.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtherBankLinkAccountObserver extends ResultSubscriber<LinkedAccountResponse> {

    final OtherBankLinkPresenter presenter;
    OtherBankLinkAccountObserver(OtherBankLinkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LinkedAccountResponse body) {
        // Example: links of types C and SL set both hasCardLinks and hasAccountLinks to true.
        if (body.getLinkAccount() != null && body.getLinkAccount().size() > 0) {
            presenter.hasLinks.set(true);
            presenter.hasCardLinks.set(presenter.hasCardLink(body));
            presenter.hasAccountLinks.set(presenter.hasAccountLink(body));
            presenter.view.showLinks(body);
        } else {
            presenter.hasLinks.set(false);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hasLinks.set(false);
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
