/*
 * Updates a PassWordEditTextClearable's right drawable as its text changes: blank text removes it,
 * and otherwise showingPassword picks clearIcon when true or checkIcon when false.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.FormatUtils;

class PassWordTextWatcher implements TextWatcher {
    final PassWordEditTextClearable editText;

    PassWordTextWatcher(PassWordEditTextClearable passwordEditText) {
        this.editText = passwordEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Disabled fields, or fields whose getDefaultEditable is false, keep their current right
        // drawable.
        if (!editText.isEnabled() || !editText.getDefaultEditable()) return;
        if (!FormatUtils.isBlankSequence(s)) {
            if (editText.showingPassword) {
                editText.setDrawableRight(editText.clearIcon);
            } else {
                editText.setDrawableRight(editText.checkIcon);
            }
            // Each branch calls refreshDrawables after setDrawableRight so the chosen icon is
            // applied.
            editText.refreshDrawables();
        } else {
            editText.setDrawableRight(null);
            editText.refreshDrawables();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
