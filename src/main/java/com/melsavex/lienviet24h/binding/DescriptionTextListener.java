package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailPresenter;

class DescriptionTextListener implements InverseBindingListener {
    final PersonalInfoFormBindingImpl binding;

    DescriptionTextListener(PersonalInfoFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.addressInput);
        LpbDetailPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> idNumber = viewModel.idNumber;
            if (idNumber != null) {
                idNumber.set(text);
            }
        }
    }
}
