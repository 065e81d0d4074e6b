package com.melsavex.lienviet24h.ui.login.forgotpass;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the phone field into the presenter and repaints the phone section the same way as the
 * user name section.
 */
class PhoneTextWatcher implements TextWatcher {

  final ForgotPasswordActivity activity;

  PhoneTextWatcher(ForgotPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (activity.viewModel == null) return;
    activity.viewModel.phoneNumber.set(s.toString());
    activity.viewModel.updatePhoneState();
  }
}
