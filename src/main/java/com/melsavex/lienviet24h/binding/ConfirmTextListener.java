package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.main.passwordretrieval.PasswordRetrievalPresenter;

class ConfirmTextListener implements InverseBindingListener {
    final PasswordFormBinding binding;

    ConfirmTextListener(PasswordFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.confirmInput);
        PasswordRetrievalPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> rePassword = viewModel.rePassword;
            if (rePassword != null) {
                rePassword.set(text);
            }
        }
    }
}
