package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import com.melsavex.lienviet24h.creditloan.pay.PayLoanViewModel;

class CreditLoanAgreeListener implements InverseBindingListener {
    final CreditLoanPaymentBinding binding;

    CreditLoanAgreeListener(CreditLoanPaymentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.agreeCheckBox.isChecked();
        PayLoanViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableBoolean agreed = viewModel.agreed;
            if (agreed != null) {
                agreed.set(checked);
            }
        }
    }
}
