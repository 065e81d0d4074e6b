/*
 * Text watcher on inputOne that copies its text into inputSeven.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class OtpFirstDigitWatcher implements TextWatcher {
    final GeneralConfirmOtpActivity activity;

    OtpFirstDigitWatcher(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A single character is copied only while inputSeven is empty, so it won't replace text
        // already there; longer text replaces inputSeven's content.
        if (s.length() == 1) {
            if (TextUtils.isEmpty(activity.binding.inputSeven.getText())) {
                activity.binding.inputSeven.setText(s);
            }
        } else if (s.length() == 0) {
            // This watcher is detached from inputOne while inputSeven is emptied and reattached
            // afterwards, so a change to inputOne during that setText does not run this method
            // again.
            activity.binding.inputOne.removeTextChangedListener(this);
            activity.binding.inputSeven.setText(s);
            activity.binding.inputOne.addTextChangedListener(this);
        } else {
            activity.binding.inputSeven.setText(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
