package com.melsavex.lienviet24h.smartotp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed challenge code into the presenter, where confirmChallenge reads it.
 */
class SearchTextWatcher implements TextWatcher {
    final SmartOtpFragment fragment;

    SearchTextWatcher(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.viewModel != null) {
            fragment.viewModel.setInputText(s != null ? s.toString() : "");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
