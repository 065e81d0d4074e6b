/*
 * Reacts to edits of the amount field of CardRegisterFragment. After each change it makes the
 * field's typeface bold when it holds text and default when it is empty, then passes the text to
 * the presenter so its hasAmount flag follows the field.
 */
package com.melsavex.lienviet24h.cardregister;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    final CardRegisterFragment fragment;

    AmountTextWatcher(CardRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            fragment.binding.inputCurrency.setTypeface(Typeface.DEFAULT);
        } else {
            fragment.binding.inputCurrency.setTypeface(Typeface.DEFAULT_BOLD);
        }
        fragment.viewModel.updateAmountState(editable.toString());
    }
}
