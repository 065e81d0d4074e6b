/*
 * Watches confirmPass, the field that CONTENT_NEW_PASS shows. Every edit redraws the strength
 * indicators. Non-blank text of exactly four characters moves the fragment to CONTENT_CONFIRM_PASS
 * after hiding the keyboard from confirmPass. Text that setMode clears resets the indicators
 * without advancing.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.FormatUtils;

class ConfirmPassTextWatcher implements TextWatcher {
    final PasswordFragment fragment;

    ConfirmPassTextWatcher(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateStrength(s.toString());
        if (!FormatUtils.isBlankSequence(s)) {
            if (s.toString().length() == 4) {
                fragment.setMode("CONTENT_CONFIRM_PASS", true, fragment.binding.confirmPass);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
