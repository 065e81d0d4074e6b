package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.form.address.AddressField;

class TitleTextWatcher implements InverseBindingListener {
    final PrepaidSalaryBinding binding;

    TitleTextWatcher(PrepaidSalaryBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.mLeftText);
        AddressField viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> hint = viewModel.hint;
            if (hint != null) {
                hint.set(text);
            }
        }
    }
}
