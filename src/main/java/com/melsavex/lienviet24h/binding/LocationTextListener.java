package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel;

class LocationTextListener implements InverseBindingListener {
    final MerchantLocationBinding binding;

    LocationTextListener(MerchantLocationBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.nameText);
        MerchantViewModel viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> objectName = viewModel.objectName;
            if (objectName != null) {
                objectName.set(text);
            }
        }
    }
}
