package com.melsavex.lienviet24h.card.detail2;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;

/**
 * View for card and account details; most display calls carry the id of the card the result
 * belongs to.
 */
public interface LinkAccountView extends BaseView {

    void openScreen(Bundle data);
    void openScreenWithData(BaseFragment fragment, Bundle args);

    void setValue(String cardId, String balance, boolean showBalance);

    void showInfo(String cardId, CardDetail detail);

    void showDetail(String cardId, String cardStatus);

    /**
     * openStatement is the caller's showProgress flag, passed through as is.
     */
    void showCardDetail(String cardId, CardDetailResponse response, boolean openStatement);

    void openLocation(Bundle data);

    void showAccountRemoved();

    void clearFields();

    void showAccount(String cardId, AccountBalanceInfo balance);

    void showSuccessMessage(String message);

    void navigateBack();
}
