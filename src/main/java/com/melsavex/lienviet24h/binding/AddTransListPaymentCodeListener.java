package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class AddTransListPaymentCodeListener implements InverseBindingListener {
    final AddTransListBinding binding;

    AddTransListPaymentCodeListener(AddTransListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = ViewUtils.getInputText(this.binding.paymentCodeEdit);
        AddTransListPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> inputValueText = viewModel.inputValueText;
            if (inputValueText != null) {
                inputValueText.set(text);
            }
        }
    }
}
