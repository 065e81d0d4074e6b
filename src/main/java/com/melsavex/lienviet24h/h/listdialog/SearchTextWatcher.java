/*
 * Forwards each change in the list dialog's search box straight to the view model's filter, with
 * no delay, through the dialog's viewModel field.
 */
package com.melsavex.lienviet24h.h.listdialog;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final ListDialog dialog;

    SearchTextWatcher(final ListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke; a cleared box sends an empty string, which shows the full list.
        dialog.viewModel.filterItems(s != null ? s.toString() : null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
