/*
 * Shows the CustomEditTextClearable's clearIcon as its right compound drawable while the text is
 * not blank and removes it when blank, then sets the font to robotomedium for empty text and
 * robotobold otherwise.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.res.ResourcesCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.FormatUtils;

class ClearableTextWatcher implements TextWatcher {
    final CustomEditTextClearable editText;

    ClearableTextWatcher(CustomEditTextClearable aeCustomEditTextClearable) {
        editText = aeCustomEditTextClearable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fields that are disabled, or whose getDefaultEditable is false, keep their current
        // drawables.
        if (!editText.isEnabled() || !editText.getDefaultEditable()) return;
        if (!FormatUtils.isBlankSequence(s)) {
            // Left, top and bottom drawables go through scaleDrawable again on every change; only
            // the right slot differs between the branches.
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
        // TextUtils.isEmpty also treats null as empty, so it gets the medium font.
        if (TextUtils.isEmpty(s)) {
            editText.setTypeface(ResourcesCompat.getFont(editText.getContext(), R.font.robotomedium));
        } else {
            editText.setTypeface(ResourcesCompat.getFont(editText.getContext(), R.font.robotobold));
        }
    }
}
