package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class AccountInfoProvinceListener implements InverseBindingListener {
    final EditPersonalInfoBinding binding;

    AccountInfoProvinceListener(EditPersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.tvProvinceValue);
        EditPersonalInfoViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> province = viewModel.province;
            if (province != null) {
                province.set(text);
            }
        }
    }
}
