/*
 * Screen operations that the link-account presenter and its result callbacks call on the hosting
 * screen. They cover navigation to the card list, filter, OTP and PGD location screens, and
 * display of cards, accounts, balances, confirmations and messages.
 */
package com.melsavex.lienviet24h.card.detail;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.model.AccountCardResponse;
import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface LinkAccountView extends BaseView {
    void showAccountRemoved();

    void showAccountForm();

    /**
     * The bundle holds the pgd-location-code and pgd-location-value extras built by
     * pickPgdLocation.
     */
    void openPgdLocation(Bundle bundle);

    void openCardList();

    void openCardFilter();

    /**
     * The bundle holds trans_id, otp_status and hidden_transId, as built by AddAccountCallback.
     */
    void openOtpScreen(Bundle bundle);

    void showPage(BaseFragment fragment, Bundle bundle);

    void closeScreen();

    void showAccountPicker(String cardId, AccountBalanceInfo info);

    void showCardOptions(String cardId, String balance, boolean toggleBalance);

    void showCardInfo(String cardId, CardDetailResponse cardInfo, boolean autoNavigate);

    void showAccounts(List<AccountCardResponse> accountCards, List<AccountCardResponse> defaultAccountCards);

    void showAccountDetails(String cardId, CardDetail cardDetail);

    /**
     * The first list holds debit or prepaid cards and the second credit cards. With update false
     * the lists are ignored and the previous cards are kept.
     */
    void showCardsList(List<CardAccount> cards, List<CardAccount> creditCards, boolean update);

    void showConfirmation(String cardId, String message);

    void showSuccessMessage(String message);

    void showInfo(String message);
}
