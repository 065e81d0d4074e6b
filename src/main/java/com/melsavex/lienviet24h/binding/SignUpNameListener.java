package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.registration.RegistrationPresenter;

class SignUpNameListener implements InverseBindingListener {
    final SignUpBinding binding;

    SignUpNameListener(SignUpBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.fullNameInput);
        RegistrationPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> nameField = viewModel.nameField;
            if (nameField != null) {
                nameField.set(text);
            }
        }
    }
}
