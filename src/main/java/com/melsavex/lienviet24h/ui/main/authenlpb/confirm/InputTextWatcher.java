package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Amount field of the last transaction: keeps amount in step and enables confirm once it is
 * filled.
 */
class InputTextWatcher implements TextWatcher {

    final AuthenConfirmFragment fragment;

    InputTextWatcher(AuthenConfirmFragment fragment) {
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
        AuthenConfirmPresenter presenter = fragment.viewModel;
        presenter.amount.set(s.toString());
        presenter.updateButtonState();
    }
}
