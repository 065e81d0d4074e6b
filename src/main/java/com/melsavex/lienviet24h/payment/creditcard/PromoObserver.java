/*
 * Handles the promotion response requested through onContinue. If the total is above the loaded
 * balance it stops with a message. Otherwise it fills the presenter's promoRequest from the
 * response, the selected card and source, the amount and the note, serializes it to JSON under the
 * "item" key and opens the confirmation screen.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.card.confirm2.CardConfirmFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;
import java.util.List;

class PromoObserver extends ResultSubscriber<PromotionResponse> {

    final CardPayPresenter presenter;

    PromoObserver(CardPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse res) {

         // Both values go through parseLongSafe, and the balance is read from sourceLabel, which
         // stays empty until BalanceObserver succeeds. For example, a total of 500000 against a
         // balance of 300000 shows the not-enough message and stops.
         if (AppUtils.parseLongSafe(res.getTotalAmount()) > AppUtils.parseLongSafe(presenter.sourceLabel.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }

        List<Promotion> promotions = res.getPromotions();
        // With no promotions, the total amount and fee keep whatever promoRequest held from an
        // earlier attempt.
        if (promotions != null && promotions.size() > 0) {
            presenter.promoRequest.setTotalAmount(res.getTotalAmount());
            presenter.promoRequest.setFee(promotions.get(0).getPromocyValue());
        }
        presenter.promoRequest.setCardFunction("pay_credit_card");
        presenter.promoRequest.setCardType(presenter.selectedCard.getCardType());
        presenter.promoRequest.setCardMask(presenter.selectedCard.getCardMask());
        presenter.promoRequest.setFullName(presenter.selectedCard.getEmbossedName());
        presenter.promoRequest.setAmount(presenter.amount);
        presenter.promoRequest.setSourceBankAccount(presenter.selectedSource);
        presenter.promoRequest.setSourceCreditAccount(presenter.selectedCard);
        // Accents are removed from the note before it is stored.
        presenter.promoRequest.setDescription(TextNormalizer.removeAccents(presenter.noteInput.get()));
        // The timestamp is taken on the device at the moment the response arrives.
        presenter.promoRequest.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(presenter.promoRequest));
        presenter.view.navigateTo(new CardConfirmFragment(), bundle);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
