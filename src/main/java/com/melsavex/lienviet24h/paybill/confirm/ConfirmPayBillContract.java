/*
 * Screen actions the payment confirm flow calls on its view: opening the OTP or success screen,
 * going back, and listing the bill fields.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ConfirmPayBillContract extends BaseView {
    void showOtpScreen(Bundle bundle);
    void navigateBack();
    void showSuccessScreen(Bundle bundle);

    void showBillItems(List<InputField> fields);
}
