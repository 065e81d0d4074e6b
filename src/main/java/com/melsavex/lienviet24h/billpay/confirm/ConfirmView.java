/*
 * The calls the bill confirm presenter makes back into its screen: going back, opening the OTP
 * step, opening the success screen and listing bill fields.
 */
package com.melsavex.lienviet24h.billpay.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ConfirmView extends BaseView {
  void goBack();

  void showOtp(Bundle args);

  void openSuccess(Bundle args);

  void showBillInfo(List<InputField> attrInputForm);
}
