package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpPresenter;

class GeneralConfirmOtpInputListener implements InverseBindingListener {
    final GeneralConfirmOtpBinding binding;

    GeneralConfirmOtpInputListener(GeneralConfirmOtpBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.inputSeven);
        GeneralConfirmOtpPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> errorMessage = viewModel.errorMessage;
            if (errorMessage != null) {
                errorMessage.set(text);
            }
        }
    }
}
