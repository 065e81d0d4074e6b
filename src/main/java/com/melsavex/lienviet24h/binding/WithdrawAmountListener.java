package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.withdraw.otherbank.OtherBankPresenter;

class WithdrawAmountListener implements InverseBindingListener {
    final WithdrawInputBinding binding;

    WithdrawAmountListener(WithdrawInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.amountInput);
        OtherBankPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> amount = viewModel.amount;
            if (amount != null) {
                amount.set(text);
            }
        }
    }
}
