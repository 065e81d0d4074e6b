package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import com.melsavex.lienviet24h.h.u.loanpayment.LoanPaymentPresenter;

class AgreeCheckedListener implements InverseBindingListener {
    final PayLoanBinding binding;

    AgreeCheckedListener(PayLoanBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.agreeCheckBox.isChecked();
        LoanPaymentPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableBoolean agreeTerms = viewModel.agreeTerms;
            if (agreeTerms != null) {
                agreeTerms.set(checked);
            }
        }
    }
}
