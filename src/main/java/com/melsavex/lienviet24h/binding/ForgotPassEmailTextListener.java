package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter;

class ForgotPassEmailTextListener implements InverseBindingListener {
    final ForgotPassActivityBindingImpl binding;

    ForgotPassEmailTextListener(ForgotPassActivityBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.edtEmail);
        ForgotPasswordPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> username = viewModel.username;
            if (username != null) {
                username.set(text);
            }
        }
    }
}
