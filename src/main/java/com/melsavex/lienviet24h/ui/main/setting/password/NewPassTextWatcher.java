/*
 * Watches newPass, the field that CONTENT_OLD_PASS shows. Every edit redraws the strength
 * indicators. Once the text is non-blank and exactly four characters, the fragment moves to
 * CONTENT_NEW_PASS, hiding the keyboard from newPass first.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.FormatUtils;

class NewPassTextWatcher implements TextWatcher {
    final PasswordFragment fragment;

    NewPassTextWatcher(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateStrength(s.toString());
        if (!FormatUtils.isBlankSequence(s)) {
            if (s.toString().length() == 4) {
                fragment.setMode("CONTENT_NEW_PASS", true, fragment.binding.newPass);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
