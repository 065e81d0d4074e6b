/*
 * Shows an EditTextClearable's clearIcon as its right compound drawable while
 * FormatUtils.isBlankSequence reports non-blank text, and drops it when blank. The font is not
 * changed, and the before and after callbacks do nothing.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.FormatUtils;

class EditTextClearableWatcher implements TextWatcher {
    final EditTextClearable editText;

    EditTextClearableWatcher(EditTextClearable aeCustomEditTextClearable) {
        editText = aeCustomEditTextClearable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Disabled fields, or fields whose getDefaultEditable is false, keep whatever drawables
        // they already had.
        if (!editText.isEnabled() || !editText.getDefaultEditable()) return;
        if (!FormatUtils.isBlankSequence(s)) {
            // Left, top and bottom drawables go through scaleDrawable again on every keystroke.
            editText.setCompoundDrawables(
                    editText.scaleDrawable(editText.getDrawableLeft()),
                    editText.scaleDrawable(editText.getDrawableTop()),
                    editText.scaleDrawable(editText.clearIcon),
                    editText.scaleDrawable(editText.getDrawableBottom()));
        } else {
            editText.setCompoundDrawables(
                    editText.scaleDrawable(editText.getDrawableLeft()),
                    editText.scaleDrawable(editText.getDrawableTop()),
                    null,
                    editText.scaleDrawable(editText.getDrawableBottom()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
