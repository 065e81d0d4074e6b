/*
 * Switches the phone field's trailing icon as the text changes. A focused, non-empty field gets a
 * delete icon that clears the field; otherwise the edit icon is restored.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.R;

class PhoneWatcher implements TextWatcher {
    final EditPersonalInfoFragment fragment;

    PhoneWatcher(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence current, int start, int before, int count) {
        // Tapping the delete icon calls setText(null), which re-enters this method with empty text
        // and switches back to the edit icon.
        if (!TextUtils.isEmpty(current) && fragment.binding.edtCustomerPhone.isFocused()) {
            fragment.binding.ivImgPhone.setImageResource(R.drawable.ic_delete_grey);
            fragment.binding.ivImgPhone.setOnClickListener(view -> {
                fragment.binding.edtCustomerPhone.setText(null);
            });
        } else {
            fragment.binding.ivImgPhone.setImageResource(R.mipmap.ic_edit_info_part_2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
