/*
 * Switches the name field's trailing icon as the text changes. A focused, non-empty field shows a
 * delete icon that clears the text when tapped; any other state shows the edit icon.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.R;

class FullNameWatcher implements TextWatcher {
    final EditPersonalInfoFragment fragment;

    FullNameWatcher(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence current, int start, int before, int count) {
        // Focus is checked so that text set programmatically while another field has focus keeps
        // the edit icon.
        if (!TextUtils.isEmpty(current) && fragment.binding.edtCustomerName.isFocused()) {
            fragment.binding.ivImgName.setImageResource(R.drawable.ic_delete_grey);
            fragment.binding.ivImgName.setOnClickListener(view -> {
                fragment.binding.edtCustomerName.setText(null);
            });
        } else {
            fragment.binding.ivImgName.setImageResource(R.mipmap.ic_edit_info_part_1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
