package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel;

/**
 * Inverse binding for phoneView: copies the typed text into MerchantViewModel.phone. Text typed
 * while the model or its phone field is null is not stored.
 */
class MerchantPhoneTextListener
implements InverseBindingListener {
    final MerchantLocationBinding binding;

    MerchantPhoneTextListener(MerchantLocationBinding merchantLocationBinding) {
        this.binding = merchantLocationBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.saveText);
        MerchantViewModel merchantViewModel = this.binding.mViewModel;
        boolean nonNull = merchantViewModel != null;
        if (!nonNull) return;
        ObservableField<String> phoneField = merchantViewModel.phone;
        nonNull = phoneField != null;
        if (!nonNull) return;
        phoneField.set(text);
    }
}
