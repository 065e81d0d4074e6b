package com.melsavex.lienviet24h.card.detail2;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;

/**
 * View for card and account details; most display calls carry the card or account number the
 * result belongs to.
 */
public interface LinkAccountView extends BaseView {

    void openScreen(Bundle data);
    void openScreenWithData(BaseFragment fragment, Bundle args);

    void setValue(String accountNo, String value, boolean confirm);

    void showInfo(String accountNo, CardDetail cardDetail);

    void showDetail(String accountNo, String value);

    /**
     * confirm is the caller's showProgress flag, passed through as is.
     */
    void showCardDetail(String accountNo, CardDetailResponse response, boolean confirm);

    void openResult(Bundle data);

    void showSuccess();

    void clearFields();

    void showAccount(String accountNo, AccountBalanceInfo account);

    void showSuccessMessage(String message);

    void refresh();
}
