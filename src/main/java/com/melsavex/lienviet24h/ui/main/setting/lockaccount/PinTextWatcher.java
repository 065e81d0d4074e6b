/*
 * Watches the hidden password input and shows its length on six dots. At six characters it clears
 * the input and passes the entered text to the fragment.
 */
package com.melsavex.lienviet24h.ui.main.setting.lockaccount;

import android.text.Editable;
import android.text.TextWatcher;

class PinTextWatcher implements TextWatcher {
  final LockAccountFragment fragment;

  PinTextWatcher(LockAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  // One dot is filled per entered digit; the sixth digit submits the PIN.
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // For example, typing "123" gives length 3 and dots (1,1,1,0,0,0). Lengths above six match no
    // branch and change nothing.
    if (s.length() == 0) {
      fragment.updateCircles(0, 0, 0, 0, 0, 0);
    } else if (s.length() == 1) {
      fragment.updateCircles(1, 0, 0, 0, 0, 0);
    } else if (s.length() == 2) {
      fragment.updateCircles(1, 1, 0, 0, 0, 0);
    } else if (s.length() == 3) {
      fragment.updateCircles(1, 1, 1, 0, 0, 0);
    } else if (s.length() == 4) {
      fragment.updateCircles(1, 1, 1, 1, 0, 0);
    } else if (s.length() == 5) {
      fragment.updateCircles(1, 1, 1, 1, 1, 0);
    } else if (s.length() == 6) {
      fragment.updateCircles(1, 1, 1, 1, 1, 1);
      // setText("") fires this watcher again with length 0, which turns all the dots grey.
      fragment.binding.searchInput.setText("");
      fragment.onPasswordEntered(s.toString());
    }
  }
}
