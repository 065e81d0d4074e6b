/*
 * Handles the card list response. It keeps only credit cards whose status is neither CSTS12 nor
 * CARD_CLOSE, adds them to the presenter's card adapter and publishes that adapter. When editing,
 * it then preselects the card stored on the existing item. If no card passes the filter, it
 * chooses an alert based on which excluded statuses were seen. Completion and failure both set
 * needsCardLoad, which the other callbacks check before hiding the loading indicator.
 */
package com.melsavex.lienviet24h.autopayment;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.CardStatus;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardListResponse;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class CardListCallback extends ResultSubscriber<CardListResponse> {

    final AddTransListPresenter presenter;

    CardListCallback(AddTransListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        // Setting this flag on completion lets the later callbacks hide the loading indicator
        // themselves.
        this.presenter.needsCardLoad = true;
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardListResponse cardListResponse) {
        if (cardListResponse == null || cardListResponse.getListCard() == null) {
            this.presenter.view.showAlert(
                    this.presenter.context.getString(R.string.auto_payment_credit_not_register_card), false);
            return;
        }
        List<CardAccount> listCard = new ArrayList<>();
        boolean hasClosed = false;
        boolean hasLocked = false;

        for (CardAccount cardAccount : cardListResponse.getListCard()) {
            // Status and type are made null-safe here. A card with missing fields is therefore
            // just left out instead of throwing.
            String status = FormatUtils.emptyIfNull(cardAccount.getCardStatus());
            String type = FormatUtils.emptyIfNull(cardAccount.getCardType());
            if (CardStatus.CSTS12.name().equals(status)) {
                hasLocked = true;
            }
            if (CardStatus.CARD_CLOSE.name().equals(status)) {
                hasClosed = true;
            }
            // Type matching is a substring check, so any type containing CREDIT passes. The local
            // list and the adapter get the same cards in the same order, which keeps the index i
            // below valid for the spinner.
            if (type.contains("CREDIT") && !CardStatus.CSTS12.name().equals(status) && !CardStatus.CARD_CLOSE
                    .name().equals(status)) {
                listCard.add(cardAccount);
                this.presenter.cardListAdapter.add(cardAccount);
            }
        }
        if (listCard.size() < 1) {
            String message;
            // Example: one locked card plus one closed card and nothing else gives the combined
            // invalid message. Only closed cards give the register or edit variant, chosen by
            // isNewRecord.
            if (hasClosed && hasLocked) {
                message = this.presenter.context.getString(R.string.auto_payment_credit_invalid);
            } else if (hasClosed) {
                message = this.presenter.isNewRecord.get() ? this.presenter.context.getString(
                        R.string.auto_payment_credit_close_credit_case_register) : this.presenter.context.getString(
                        R.string.auto_payment_credit_close_credit_case_edit);
            } else if (hasLocked) {
                message = this.presenter.context.getString(R.string.auto_payment_credit_not_active_credit);
            } else {
                // Reached when no card was a credit card and none had an excluded status.
                message = this.presenter.context.getString(R.string.auto_payment_credit_not_register_card);
            }
            this.presenter.view.showAlert(message, false);
            return;
        }
        this.presenter.cardAdapter.set(this.presenter.cardListAdapter);
        if (!this.presenter.isNewRecord.get()) {
            // transItem is dereferenced only for existing records. A blank stored card id skips
            // preselection entirely.
            String cardId = FormatUtils.emptyIfNull(this.presenter.transItem.getInputValue());
            if (!FormatUtils.isBlankString(cardId)) {
                boolean found = false;
                for (int i = 0; i < listCard.size(); i++) {
                    if (cardId.equals(listCard.get(i).getCardId())) {
                        this.presenter.view.selectCard(i);
                        found = true;
                        break;
                    }
                }
                // The stored card is not among the eligible cards, for example because it is
                // closed or locked.
                if (!found) {
                    this.presenter.view.showAlert(this.presenter.context.getString(R.string.edit_trans_list_cant_find_card), false);
                }
            }
        }
    }

    @Override
    public void onFailure(AppException appException) {
        this.presenter.needsCardLoad = true;
        this.presenter.view.hideLoading();
        String code = appException.code();
        String message = appException.getMessage();
        // An alert is shown here only for an empty or null code, or when handleBusinessError
        // returns true. Otherwise nothing is shown.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, this.presenter.context)) {
            // An empty code or INVALID_CUST_INFO becomes the not-registered-card message, and
            // MUST_IDENTIFY becomes the register or edit identification message. Any other code
            // keeps the server message. A null code passes the isEmpty check but matches neither
            // branch, so its server message is shown.
            if ("".equals(code) || "INVALID_CUST_INFO".equals(code)) {
                message = this.presenter.context.getString(R.string.auto_payment_credit_not_register_card);
            } else if ("MUST_IDENTIFY".equals(code)) {
                message = this.presenter.isNewRecord.get() ? this.presenter.context.getString(
                        R.string.auto_payment_credit_not_identify_for_register) : this.presenter.context.getString(
                        R.string.auto_payment_credit_not_identify_for_edit);
            }
            this.presenter.view.showAlert(message, false);
        }
    }
}
