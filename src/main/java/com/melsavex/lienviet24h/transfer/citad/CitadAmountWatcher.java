/*
 * Normalizes the name input after each edit using the fragment's branchPattern through
 * TextNormalizer.format and puts the cursor at the end. It then tells the view model that the note
 * changed.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.TextNormalizer;

import java.util.Objects;

class CitadAmountWatcher implements TextWatcher {
    final TransferCitadFragment fragment;

    CitadAmountWatcher(TransferCitadFragment fragment) {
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
        // Removing the watcher during setText stops the programmatic change from re-entering
        // afterTextChanged.
        fragment.binding.nameInput.removeTextChangedListener(this);
        fragment.binding.nameInput.setText(TextNormalizer.format(s.toString(), fragment.branchPattern));
        fragment.binding.nameInput.setSelection(Objects.requireNonNull(fragment.binding.nameInput.getText()).length());
        fragment.binding.nameInput.addTextChangedListener(this);
        // onNoteChanged is called only after the text has been normalized and the watcher
        // reattached.
        fragment.viewModel.onNoteChanged();
    }
}
