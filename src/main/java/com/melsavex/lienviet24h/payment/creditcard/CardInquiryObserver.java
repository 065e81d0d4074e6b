/*
 * Handles the card detail lookup started by inquireCard. It hides the loading indicator and fills
 * in a selected card that has no card id yet. It then copies the outstanding, minimum due, due
 * date and total figures from the response into the presenter's bound fields and marks the card as
 * selected.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardInquiryObserver extends ResultSubscriber<CardDetailResponse> {

    final CardPayPresenter presenter;

    CardInquiryObserver(CardPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardDetailResponse res) {
        // Only a card without an id is completed from the response, so a card that already has an
        // id from the list keeps its own fields.
        if (presenter.selectedCard != null && TextUtils.isEmpty(presenter.selectedCard.getCardId())) {
            presenter.selectedCard.setCardId(res.getCardId());
            presenter.selectedCard.setCardNumber(res.getCardNumber());
            presenter.selectedCard.setCardMask(res.getCardMask());
            presenter.selectedCard.setEmbossedName(res.getEmbossedName());
            presenter.selectedCard.setCardType(res.getCardType());
            presenter.selectedCard.setBranchCode(res.getBranchCode());
        }
        presenter.embossedName.set(res.getEmbossedName());
        // Kept as plain strings so that copyEmbossedName and copyCardNumber can later put them
        // into copyField.
        presenter.statOutStanding = FormatUtils.formatDouble(res.getLastStatOutStanding());
        presenter.minDue = FormatUtils.formatDouble(res.getLastMinDue());
        presenter.cardNumberMask.set(presenter.statOutStanding);
        presenter.cardTypeLabel.set(presenter.minDue);
        presenter.branchLabel.set(res.getLastDueDate());
        presenter.cardIdLabel.set(FormatUtils.formatDouble(res.getTotalOutStanding()));
        presenter.copyField.set(presenter.minDue);

        presenter.cardSelected.set(true);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
