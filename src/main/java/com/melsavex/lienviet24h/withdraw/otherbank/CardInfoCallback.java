/*
 * Builds the presenter's cardInfo from the card lookup sent when a target account is chosen, and
 * onContinue refuses to go on while cardInfo is null. The loader is hidden in onBeforeComplete and
 * again on failure.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import com.melsavex.lienviet24h.model.response.CardVendorResponse;
import com.melsavex.lienviet24h.model.CardVendorInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardInfoCallback extends ResultSubscriber<CardVendorResponse> {

    final OtherBankPresenter presenter;

    CardInfoCallback(OtherBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardVendorResponse data) {
        presenter.cardInfo = new CardVendorInfo();
        presenter.cardInfo.setCardNumber(data.getCardNumber());
        // The mask comes from the presenter's current targetAccount rather than the response, so
        // it reflects whichever target is selected when the reply arrives.
        presenter.cardInfo.setCardMask(presenter.targetAccount.getSourceObjectNumberMasked());
        presenter.cardInfo.setCardNumberDesc(data.getCardNumberDesc());
        presenter.cardInfo.setVendorId(data.getVendorId());
        presenter.cardInfo.setVendorName(data.getVendorName());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationError(e.code(), e.getMessage());
    }
}
