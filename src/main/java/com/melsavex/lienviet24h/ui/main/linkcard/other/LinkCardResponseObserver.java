/*
 * Applies the card lookup result from LinkOtherCardPresenter.fetchCardInfo to the presenter's
 * bound fields. On failure it hides loading and passes the error to showErrorIfNeeded.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.other;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardVendorResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LinkCardResponseObserver extends ResultSubscriber<CardVendorResponse> {
    final LinkOtherCardPresenter presenter;

    LinkCardResponseObserver(LinkOtherCardPresenter linkOtherCardPresenter) {
        this.presenter = linkOtherCardPresenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardVendorResponse cardVendorResponse) {
        // The holder name comes from the response's card number description. Setting resultShown
        // last reveals the filled fields, and onInputChanged hides them again after any edit.
        this.presenter.holderName.set(cardVendorResponse.getCardNumberDesc());
        this.presenter.bankName.set(cardVendorResponse.getVendorName());
        this.presenter.resultShown.set(true);
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorIfNeeded(exception.code(), exception.getMessage());
    }
}
