/*
 * Callbacks the redeem view model uses to fill the account list, set the spinner position and
 * close the screen.
 */
package com.melsavex.lienviet24h.savingredeem;

import com.melsavex.lienviet24h.model.AccountChannel;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface SavingRedeemView extends BaseView {

    void showAccounts(List<AccountChannel> accounts);

    void setSpinnerPosition(int position);

    void closeScreen();
}
