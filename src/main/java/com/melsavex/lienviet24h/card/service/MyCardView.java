/*
 * Operations the card callbacks call on the card screen. These cover loading and error display,
 * starting OTP, removal and success messages, and per-card updates keyed by cardId for balance,
 * detail, credit info and status. Card lists arrive as a pair, the second being the default cards.
 */
package com.melsavex.lienviet24h.card.service;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.AccountCardResponse;
import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface MyCardView extends BaseView {

    void showAccountRemoved();

    void hideContent();

    void showBack();

    /**
     * When LinkCardCallback builds the bundle, it carries trans_id, otp_status and hidden_transId.
     */
    void startOtpConfirm(Bundle bundle);

    void onBalanceLoaded(String cardId, AccountBalanceInfo response);

    void onCardDetailLoaded(String cardId, CardDetail response);

    /**
     * gotoStatement receives the showLoading flag of CardDetailCallback.
     */
    void onCreditInfoLoaded(String cardId, CardDetailResponse response, boolean gotoStatement);

    /**
     * amount is an empty string when the response had no usable balance.
     */
    void updateBalance(String cardId, String amount, boolean display);

    /**
     * The second list comes from the response's default account cards and is passed alongside the
     * main list.
     */
    void setCardGroups(List<AccountCardResponse> accountCards, List<AccountCardResponse> defaultAccountCards);

    /**
     * A failed forced refresh passes null for both lists with needMerge false.
     */
    void setCards(List<CardAccount> accountList, List<CardAccount> productCardList, boolean needMerge);

    /**
     * newStatus is the value from the status response, unchanged.
     */
    void updateCardStatus(String cardId, String newStatus);

    void openLocation(Bundle bundle);

    void showErrorDialog(String errorMessage);

    void showSuccessMessage(String message);

}
