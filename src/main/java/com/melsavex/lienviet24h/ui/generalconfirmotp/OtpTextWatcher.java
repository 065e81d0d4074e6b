/*
 * Text watcher that passes each change of its field to the viewModel's onOtpChanged, which submits
 * once the length matches the saved length.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.text.Editable;
import android.text.TextWatcher;

class OtpTextWatcher implements TextWatcher {
    final GeneralConfirmOtpActivity activity;

    OtpTextWatcher(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence is passed on as the empty string, so onOtpChanged never receives null.
        String val = "";
        if (s != null) {
            val = s.toString();
        }
        activity.viewModel.onOtpChanged(val);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
