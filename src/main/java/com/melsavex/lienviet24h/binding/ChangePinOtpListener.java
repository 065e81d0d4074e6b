package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import com.melsavex.lienviet24h.changepin.ChangePinPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class ChangePinOtpListener implements InverseBindingListener {
    final ChangePinBinding binding;

    ChangePinOtpListener(ChangePinBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = ViewUtils.getInputText(this.binding.otpInput);
        ChangePinPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> pinInput = viewModel.pinInput;
            if (pinInput != null) {
                pinInput.set(text);
            }
        }
    }
}
