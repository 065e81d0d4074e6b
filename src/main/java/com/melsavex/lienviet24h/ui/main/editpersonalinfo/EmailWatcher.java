/*
 * Switches the email field's trailing icon as the text changes. While the field has focus and is
 * not empty, it shows a delete icon whose click clears the field; otherwise the edit icon comes
 * back.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.R;

class EmailWatcher implements TextWatcher {
    final EditPersonalInfoFragment fragment;

    EmailWatcher(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence current, int start, int before, int count) {
        // Runs on every change. Clearing the text fires the watcher again with empty text, which
        // restores the edit icon.
        if (!TextUtils.isEmpty(current) && fragment.binding.edtCustomerEmail.isFocused()) {
            fragment.binding.ivImgEmail.setImageResource(R.drawable.ic_delete_grey);
            fragment.binding.ivImgEmail.setOnClickListener(view -> {
                fragment.binding.edtCustomerEmail.setText(null);
            });
        } else {
            fragment.binding.ivImgEmail.setImageResource(R.mipmap.ic_edit_info_part_2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
