package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpPresenter;

class ConfirmOtpPasswordTextListener implements InverseBindingListener {
    final GeneralConfirmOtpBinding binding;

    ConfirmOtpPasswordTextListener(GeneralConfirmOtpBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.clearableInput);
        GeneralConfirmOtpPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<java.lang.String> password = viewModel.password;
            if (password != null) {
                password.set(text);
            }
        }
    }
}
