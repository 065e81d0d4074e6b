package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class DistrictFieldWatcher implements InverseBindingListener {
    final EditPersonalInfoBinding binding;

    DistrictFieldWatcher(EditPersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.tvDistrictValue);
        EditPersonalInfoViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> district = viewModel.district;
            if (district != null) {
                district.set(text);
            }
        }
    }
}
