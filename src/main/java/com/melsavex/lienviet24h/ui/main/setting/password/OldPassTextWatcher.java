/*
 * Watches oldPass, the last field shown, under CONTENT_CONFIRM_PASS. Every edit redraws the
 * strength indicators. Non-blank text of exactly four characters hides the keyboard and calls the
 * view model's updateSettingPassword instead of moving to another stage.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.FormatUtils;

class OldPassTextWatcher implements TextWatcher {
    final PasswordFragment fragment;

    OldPassTextWatcher(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateStrength(s.toString());
        if (!FormatUtils.isBlankSequence(s)) {
            if (s.toString().length() == 4) {
                fragment.clearFocusAndHideKeyboard(fragment.binding.oldPass);
                fragment.viewModel.updateSettingPassword();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
