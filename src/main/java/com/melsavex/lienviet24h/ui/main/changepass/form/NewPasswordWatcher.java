package com.melsavex.lienviet24h.ui.main.changepass.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the typed new password to the presenter and re-checks that field, so its error flag
 * follows the input.
 */
class NewPasswordWatcher implements TextWatcher {
  final ChangePasswordFragment fragment;

  NewPasswordWatcher(ChangePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (fragment.viewModel == null) return;
    fragment.viewModel.setNewPassword(s.toString());
    fragment.viewModel.validateField("newPass");
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
