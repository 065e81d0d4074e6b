package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailPresenter;

class ValueTextListener implements InverseBindingListener {
    final PersonalInfoFormBindingImpl binding;

    ValueTextListener(PersonalInfoFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.phoneInput);
        LpbDetailPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> fullName = viewModel.fullName;
            if (fullName != null) {
                fullName.set(text);
            }
        }
    }
}
