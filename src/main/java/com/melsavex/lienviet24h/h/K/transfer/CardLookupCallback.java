/*
 * Handles the card lookup started for a typed or saved card number. On success it records the
 * card's details in the presenter's transferData, shows the available amount and marks a source as
 * chosen. Anonymous prepaid cards and named cards set different labels and flags. For typed input
 * the flow continues straight into submitTransfer; for saved input FeeCallback triggers the submit
 * instead.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.CardInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardLookupCallback extends ResultSubscriber<CardInfo> {
    final TransferInputPresenter model;
    final String cardNumber;
    final boolean fromSaved;

    CardLookupCallback(TransferInputPresenter model, String cardNumber, boolean fromSaved) {
        this.model = model;
        this.cardNumber = cardNumber;
        this.fromSaved = fromSaved;
    }

    @Override
    public void onBeforeComplete() {
        model.view.hideLoading();
    }

    @Override
    public void onSuccess(CardInfo cardInfo) {
        model.hasSelectedSource = true;
        model.transferData.setCardNumber(cardNumber);
        model.transferData.setCardId(cardInfo.getCardId());
        model.transferData.setBranchCode(cardInfo.getBranchCode());
        model.transferData.setCardHolderName(cardInfo.getEmbossedName());
        model.transferData.setCardMask(cardInfo.getCardMask());
        model.transferData.setIdentification(cardInfo.getIdentification());
        // transferData keeps afterAvail passed through extractDigits and parsed to a long, while
        // sourceMoney shows the server's string as received.
        model.transferData.setAfterAvail(AppUtils.parseLongSafe(FormatUtils.extractDigits(cardInfo.getAfterAvail())));
        model.sourceMoney.set(cardInfo.getAfterAvail());
        // Identification "1" marks an anonymous prepaid card, whose label fills both the message
        // and the card type. Otherwise the embossed name becomes the holder and the card type is
        // blank.
        if (cardInfo.getIdentification().equals("1")) {
            model.message.set(model.context.getString(R.string.prepaid_the_vo_danh));
            model.transferData.setCardType(model.context.getString(R.string.prepaid_the_vo_danh));
            model.promocyAvailable.set(true);
        } else {
            model.promocyLabel.set(cardInfo.getEmbossedName());
            model.transferData.setCardType("");
            model.transferData.setCardHolder(cardInfo.getEmbossedName());
            model.hasPromocy.set(true);
        }

        if (!fromSaved) {
            model.submitTransfer();
        }
    }

    @Override
    public void onFailure(AppException e) {
        model.view.hideLoading();
        model.showValidationError(e.code(), e.getMessage());
    }
}
