/*
 * Forwards each edit of the password field to the view model's onPasswordInput, passing the whole
 * current text instead of the changed part.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import android.text.Editable;
import android.text.TextWatcher;

class AuthenTextWatcher implements TextWatcher {

    final AuthenActivity activity;

    AuthenTextWatcher(AuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence is mapped to "", so onPasswordInput never receives null;
        // activity.viewModel is read at every call, not when the watcher is attached.
        activity.viewModel.onPasswordInput(s != null ? s.toString() : "");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
