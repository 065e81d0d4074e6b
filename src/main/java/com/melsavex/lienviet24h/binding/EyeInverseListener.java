package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.registration.RegistrationPresenter;

class EyeInverseListener implements InverseBindingListener {
    final SignUpBinding binding;

    EyeInverseListener(SignUpBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.phoneInput);
        RegistrationPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> phoneField = viewModel.phoneField;
            if (phoneField != null) {
                phoneField.set(text);
            }
        }
    }
}
