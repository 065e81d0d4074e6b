package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.amountinput.AmountInputViewModel;

class WalletTransferDescriptionListener implements InverseBindingListener {
    final AmountInputFragmentBinding binding;

    WalletTransferDescriptionListener(AmountInputFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.noteInput);
        AmountInputViewModel viewModel = this.binding.model;
        if (viewModel != null) {
            ObservableField<String> noteInput = viewModel.noteInput;
            if (noteInput != null) {
                noteInput.set(text);
            }
        }
    }
}
