package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.loan.opencredit.OpenCreditPresenterImpl;

class LoanAmountInverseListener implements InverseBindingListener {
    final LoanFormBinding binding;

    LoanAmountInverseListener(LoanFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.amountInput);
        OpenCreditPresenterImpl viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> amount = viewModel.amountInput;
            if (amount != null) {
                amount.set(text);
            }
        }
    }
}
