package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.model.InputField;

class ItemAutoInputTextListener implements InverseBindingListener {
    final ItemAutoInputBinding binding;

    ItemAutoInputTextListener(ItemAutoInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.currencyInput);
        InputField viewModel = this.binding.inputField;
        if (viewModel != null) {
            viewModel.setInputValue(text);
        }
    }
}
