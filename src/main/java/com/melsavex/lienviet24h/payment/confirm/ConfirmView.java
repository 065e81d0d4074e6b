/*
 * Screen operations for the confirmation flow: listing bills, opening the OTP or success screens,
 * preselecting a source account, and closing.
 */
package com.melsavex.lienviet24h.payment.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ConfirmView extends BaseView {
    void showMethods(List<BillInfo> items);

    void openOtp(Bundle extra);

    void openSuccess(Bundle extra);

    void selectItem(int pos);

    void closeConfirmScreen();
}
