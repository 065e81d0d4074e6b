package com.melsavex.lienviet24h.ui.main.changepass.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the typed repeated new password to the presenter and re-checks that field, so its error flag
 * follows the input.
 */
class ConfirmPasswordWatcher implements TextWatcher {
  final ChangePasswordFragment fragment;

  ConfirmPasswordWatcher(ChangePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (fragment.viewModel == null) return;
    fragment.viewModel.setRePassword(s.toString());
    fragment.viewModel.validateField("rePass");
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
