/*
 * Lists the calls a presenter makes back into its screen: opening the OTP screen, moving to the
 * success or detail screens, filling the account list, showing messages and closing, plus reading
 * the source-money flag.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ConfirmDepositView extends BaseView {
    void showOtpScreen(Bundle bundle);

    void goToDetail(String itemType, PaymentRequest transactionDetails);

    void goToNextScreen(Bundle bundle);

    void showAccountList(List<DetailRow> details);

    Boolean getShowSourceMoney();

    @Override
    void showMessage(String message);

    void closeScreen();

}
