package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.amountinput.AmountInputViewModel;

class WalletTransferAmountListener implements InverseBindingListener {
    final AmountInputFragmentBinding binding;

    WalletTransferAmountListener(AmountInputFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.amountInput);
        AmountInputViewModel viewModel = this.binding.model;
        if (viewModel != null) {
            ObservableField<java.lang.String> amountValue = viewModel.amountValue;
            if (amountValue != null) {
                amountValue.set(text);
            }
        }
    }
}
