/*
 * Screen operations for bill payment confirmation; the presenter uses them to show filtered
 * attribute rows, scroll to rows, open the result screen and close.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface BillPayConfirmView extends BaseView {
    void openNextScreen(Bundle bundle);
    void showResultScreen(Bundle bundle);
    void showAttributes(List<InputField> data);
    void scrollToRow(int index);
    void finishScreen();
}
