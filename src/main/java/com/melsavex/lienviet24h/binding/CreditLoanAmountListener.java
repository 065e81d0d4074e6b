package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.creditloan.pay.PayLoanViewModel;

class CreditLoanAmountListener implements InverseBindingListener {
    final CreditLoanPaymentBinding binding;

    CreditLoanAmountListener(CreditLoanPaymentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.amountInput);
        PayLoanViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> amountInput = viewModel.amountInput;
            if (amountInput != null) {
                amountInput.set(text);
            }
        }
    }
}
