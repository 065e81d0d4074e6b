/*
 * Watches the ID number field. Like the other field watchers it switches its trailing icon between
 * delete and edit, and it also passes the text to the view model's buildFullAddress on each
 * change.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.R;

class IdNumberWatcher implements TextWatcher {
    final EditPersonalInfoFragment fragment;

    IdNumberWatcher(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence current, int start, int before, int count) {
        if (!TextUtils.isEmpty(current) && fragment.binding.edtIdNumber.isFocused()) {
            fragment.binding.ivImgNameId.setImageResource(R.drawable.ic_delete_grey);
            fragment.binding.ivImgNameId.setOnClickListener(view -> {
                fragment.binding.edtIdNumber.setText(null);
            });
            // In the other branch buildFullAddress receives an empty string rather than the
            // current text. That also happens for a programmatic change made while the field is
            // unfocused.
            fragment.viewModel.buildFullAddress(current.toString());
        } else {
            fragment.binding.ivImgNameId.setImageResource(R.mipmap.ic_edit_info_part_2);
            fragment.viewModel.buildFullAddress("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
