/*
 * Shows a card's detail and balance from a CardDetail response for the card id given at
 * construction, and on failure clears the fields and reports the error.
 */
package com.melsavex.lienviet24h.card.detail2;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferCallback extends ResultSubscriber<CardDetail> {
    final CardDetailPresenter owner;
    final String cardId;
    final boolean showProgress;

    TransferCallback(CardDetailPresenter owner, String cardId, boolean showProgress) {
        this.owner = owner;
        this.cardId = cardId;
        this.showProgress = showProgress;
    }

    @Override
    public void onSuccess(CardDetail cardDetail) {
        // Loading is hidden on success whatever showProgress is, but on failure only when
        // showProgress is set.
        owner.view.hideLoading();

        owner.view.showInfo(cardId, cardDetail);

        // An empty afterAvail, or the text "null" in any letter case, gives an empty balance; any
        // other value passes through extractDigits first.
        if (TextUtils.isEmpty(cardDetail.getAfterAvail()) ||
                "null".equalsIgnoreCase(cardDetail.getAfterAvail())) {
            // showBalance is the inverse of showProgress, so a call made with showProgress true
            // passes false here.
            owner.view.setValue(cardId, "", !showProgress);
        } else {
            owner.view.setValue(cardId, FormatUtils.extractDigits(cardDetail.getAfterAvail()),
                    !showProgress);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        if (showProgress) {
            owner.view.hideLoading();
        }
        owner.view.clearFields();
        owner.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
