/*
 * Rewrites the address input after each edit by passing its text and the fragment's amountPattern
 * through TextNormalizer.format, then moves the cursor to the end of the new text.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.TextNormalizer;

import java.util.Objects;

class AmountFormatWatcher implements TextWatcher {
    final TransferCitadFragment fragment;

    AmountFormatWatcher(TransferCitadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is detached while setText runs, because setText would fire afterTextChanged
        // again and re-enter this method. It is reattached only after the cursor is placed.
        fragment.binding.addressInput.removeTextChangedListener(this);
        fragment.binding.addressInput.setText(TextNormalizer.format(s.toString(), fragment.amountPattern));
        fragment.binding.addressInput.setSelection(Objects.requireNonNull(fragment.binding.addressInput.getText()).length());
        fragment.binding.addressInput.addTextChangedListener(this);
    }
}
