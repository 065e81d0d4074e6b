package com.melsavex.lienviet24h.widget.otpinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.widgets.ActionCallback;

class OtpTextChangeWatcher implements TextWatcher {

    final OtpInput owner;
    final ActionCallback listener;

    OtpTextChangeWatcher(OtpInput _owner, ActionCallback _listener) {
        this.owner = _owner;
        this.listener = _listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The six digit views follow the edit field, then the listener hears of the change.
        owner.setInputValue(s.toString());
        listener.onAction();
    }
}
