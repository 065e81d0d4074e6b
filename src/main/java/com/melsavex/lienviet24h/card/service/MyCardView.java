package com.melsavex.lienviet24h.card.service;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.AccountCardResponse;
import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

/**
 * Link and linkId arguments receive card ids from the callbacks in this package.
 */
public interface MyCardView extends BaseView {

    void showEmpty();

    void hideContent();

    void showBack();

    void startOtpConfirm(Bundle bundle);

    void onBalanceLoaded(String link, AccountBalanceInfo element);

    void onCardDetailLoaded(String link, CardDetail element);

    void onCreditInfoLoaded(String link, CardDetailResponse details, boolean link_type);

    /**
     * availableBalance is an empty string when the response had no usable balance.
     */
    void updateBalance(String link, String availableBalance, boolean showLink);

    void setCardGroups(List<AccountCardResponse> accountCards, List<AccountCardResponse> defaultAccountCards);

    /**
     * A failed forced refresh passes null for both lists with clearDefaultCards false.
     */
    void setCards(List<CardAccount> accountList, List<CardAccount> productCardList, boolean clearDefaultCards);

    void updateCardStatus(String linkId, String cardStatus);

    void openLocation(Bundle bundle);

    void showErrorDialog(String errorMessage);

    void showSuccessMessage(String message);

}
