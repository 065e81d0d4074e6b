package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.myqr.MyQrViewModel;

class ItemTextListener implements InverseBindingListener {
    final ActivityMyQrBinding binding;

    ItemTextListener(ActivityMyQrBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.txtDescription);
        MyQrViewModel viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> description = viewModel.description;
            if (description != null) {
                description.set(text);
            }
        }
    }
}
