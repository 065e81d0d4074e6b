package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter;

class DepositLpbAmountListener implements InverseBindingListener {
    final DepositLpbBinding binding;

    DepositLpbAmountListener(DepositLpbBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.amountInput);
        BankCardLinkPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> amount = viewModel.amount;
            if (amount != null) {
                amount.set(text);
            }
        }
    }
}
