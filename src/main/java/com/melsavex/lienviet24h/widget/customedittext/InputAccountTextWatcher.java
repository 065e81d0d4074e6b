/*
 * After each edit of an InputAccountEditText's field, notifies an ActionCallback and sets the
 * inner accountInput font to robotomedium when empty or robotobold otherwise.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.res.ResourcesCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ActionCallback;

class InputAccountTextWatcher implements TextWatcher {
    final InputAccountEditText editText;
    final ActionCallback listener;

    InputAccountTextWatcher(InputAccountEditText inputAccountView, ActionCallback listener) {
        this.editText = inputAccountView;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The callback runs before the font change, on every edit, including edits that leave the
        // field empty.
        listener.onAction();
        if (TextUtils.isEmpty(s)) {
            // The font goes on accountInput, the inner field, not on the outer view.
            editText.accountInput.setTypeface(ResourcesCompat.getFont(editText.getContext(), R.font.robotomedium));
        } else {
            editText.accountInput.setTypeface(ResourcesCompat.getFont(editText.getContext(), R.font.robotobold));
        }
    }
}
