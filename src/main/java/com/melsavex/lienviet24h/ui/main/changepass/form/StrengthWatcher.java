package com.melsavex.lienviet24h.ui.main.changepass.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Rates the typed password from 0 to 4 and shows the matching icon and label.
 */
class StrengthWatcher implements TextWatcher {
  final ChangePasswordFragment fragment;

  StrengthWatcher(ChangePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.updateStrengthView(ChangePasswordFragment.passwordStrength(s));
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
