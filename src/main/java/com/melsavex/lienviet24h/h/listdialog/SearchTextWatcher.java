package com.melsavex.lienviet24h.h.listdialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refilters the dialog's list on every keystroke, with no delay.
 */
class SearchTextWatcher implements TextWatcher {

    final ListDialog dialog;

    SearchTextWatcher(final ListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // A null sequence passes null, which filterItems treats as no query and shows every item.
        dialog.viewModel.filterItems(charSequence != null ? charSequence.toString() : null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
