/*
 * Forwards each finished edit of the amount field's text to the presenter's onNoteTextChanged.
 * That method recounts the characters against the note length limit. The two earlier callbacks do
 * nothing.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    private final CardPayFragment view;

    AmountTextWatcher(CardPayFragment view) {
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
        view.viewModel.onNoteTextChanged(s.toString());
    }
}
