/*
 * Applies the card-detail reply from the presenter's loadCardInfo to the selected card: status,
 * identification, holder name and remaining balance. It then marks card info as loaded and
 * recomputes whether submit is enabled. On failure it marks the info as not loaded and disables
 * submit.
 */
package com.melsavex.lienviet24h.cardrefill;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardInfoCallback extends ResultSubscriber<CardDetail> {

    final CardRefillPresenterImpl presenter;

    CardInfoCallback(CardRefillPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CardDetail response) {
        presenter.view.hideLoading();
        // The reply is applied only if the user has not switched cards in the meantime. A reply
        // for a previously selected card is dropped, and cardInfoLoaded is left as it was.
        if (presenter.selectedCard.getCardId().equals(response.getCardId())) {
            presenter.selectedCard.setCardStatus(response.getCardStatus());
            presenter.selectedCard.setIdentification(response.getIdentification());
            presenter.selectedCard.setCardHolderName(response.getEmbossedName());

            // An empty or literal "null" balance is stored as empty. Otherwise only the digits are
            // kept, for the limit check in onSubmit, and a formatted copy is shown.
            if (TextUtils.isEmpty(response.getAfterAvail()) || "null".equalsIgnoreCase(response.getAfterAvail())) {
                presenter.selectedCard.setAfterAvail("");
                presenter.cardAmount.set("");
            } else {
                presenter.selectedCard.setAfterAvail(FormatUtils.extractDigits(response.getAfterAvail()));
                presenter.cardAmount.set(FormatUtils.formatNumberString(presenter.selectedCard.getAfterAvail()));
            }

            presenter.cardInfoLoaded = true;
            presenter.updateSubmitEnabled();
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.cardInfoLoaded = false;
        presenter.submitEnabled.set(false);
        presenter.showError(error.code(), error.getMessage());
    }

}
