package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersViewModel;

class FeeTextListener implements InverseBindingListener {
    final DepositFormBinding binding;

    FeeTextListener(DepositFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.amountEditText);
        RequestTransfersViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<java.lang.String> amount = viewModel.amount;
            if (amount != null) {
                amount.set(text);
            }
        }
    }
}
