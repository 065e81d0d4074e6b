/*
 * Forwards each finished edit of the fee field to the presenter's onNoteChanged. That method keeps
 * the digits as the payment amount and shows or hides the promotion section. The earlier callbacks
 * do nothing.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import android.text.Editable;
import android.text.TextWatcher;

class FeeTextWatcher implements TextWatcher {
    private final CardPayFragment view;

    FeeTextWatcher(CardPayFragment view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        view.viewModel.onNoteChanged(s.toString());
    }
}
