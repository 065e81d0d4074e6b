package com.melsavex.lienviet24h.widget.customedittext;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.res.ResourcesCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ActionCallback;

class TextChangeWatcher implements TextWatcher {

    final CheckNumberEditText owner;
    final ActionCallback listener;

    TextChangeWatcher(CheckNumberEditText _owner, ActionCallback _listener) {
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
        // Empty text switches back to the medium font; no other font is set here, so a non-empty
        // edit keeps the field's current font.
        if (TextUtils.isEmpty(s)) {
            owner.numberInput.setTypeface(ResourcesCompat.getFont(owner.getContext(), R.font.robotomedium));
        }

        // The callback runs on every change, including one that empties the field.
        listener.onAction();
    }
}
