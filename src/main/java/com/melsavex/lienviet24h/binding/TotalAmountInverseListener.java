package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;

class TotalAmountInverseListener implements InverseBindingListener {
    final WalletTransferBinding binding;

    TotalAmountInverseListener(WalletTransferBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.labelAmount);
        TransferInputPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> amountLabel = viewModel.total;
            if (amountLabel != null) {
                amountLabel.set(text);
            }
        }
    }
}
