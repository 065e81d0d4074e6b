package com.melsavex.lienviet24h.ui.login.forgotpass;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the user name field into the presenter and repaints its section: the hint hides and the
 * submit button turns blue once the field has text.
 */
class EmailTextWatcher implements TextWatcher {

  final ForgotPasswordActivity activity;

  EmailTextWatcher(ForgotPasswordActivity activity) {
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
    activity.viewModel.username.set(s.toString());
    activity.viewModel.updateUsernameState();
  }
}
