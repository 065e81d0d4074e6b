/*
 * Copies text entered into the first box into the seventh field, whose own watcher in the fragment
 * then spreads it across all six boxes.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches the first OTP box and mirrors its text into the hidden input.
 */
class OtpTextWatcher implements TextWatcher {

    final ConfirmEmailFragment fragment;

    OtpTextWatcher(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // A single character is copied only when the seventh field is empty, so it never
        // overwrites a code already in progress.
        if (s.length() == 1) {
            if (TextUtils.isEmpty(fragment.binding.inputSeventh.getText())) {
                fragment.binding.inputSeventh.setText(s);
            }
        } else if (s.length() == 0) {
            // Detached while clearing, because emptying the seventh field makes the fragment blank
            // box one, which would call back into this watcher without end.
            fragment.binding.inputFirst.removeTextChangedListener(this);
            fragment.binding.inputSeventh.setText(s);
            fragment.binding.inputFirst.addTextChangedListener(this);
        } else {
            // Text of two or more characters replaces the seventh field as a whole.
            fragment.binding.inputSeventh.setText(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }
}
