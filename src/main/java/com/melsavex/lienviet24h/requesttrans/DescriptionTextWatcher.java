package com.melsavex.lienviet24h.requesttrans;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher forwarding the description text to the presenter, which limits
 * its length according to the selected account.
 */
class DescriptionTextWatcher implements TextWatcher {
    private final RequestTransFragment fragment;

    DescriptionTextWatcher(RequestTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Called on every edit, including any trimming written back through descriptionInput. The
     * presenter recounts against the current limit each time.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.viewModel.onDescriptionChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
