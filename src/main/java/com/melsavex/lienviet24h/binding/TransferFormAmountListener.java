package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.h.K.c.ewallet.TransferListEwalletViewModel;

class TransferFormAmountListener implements InverseBindingListener {
    final EwalletListTransferFormBinding binding;

    TransferFormAmountListener(EwalletListTransferFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.currencyInput);
        TransferListEwalletViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> amountInput = viewModel.amountInput;
            if (amountInput != null) {
                amountInput.set(text);
            }
        }
    }
}
