/*
 * Acts as a reverse-binding listener: when the CreditLoanPaymentBinding check box changes, its
 * checked state is copied into the bound PayLoanViewModel's agreed flag.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.creditloan.pay.PayLoanViewModel;

class ToggleCheckedListener implements InverseBindingListener {
    final CreditLoanPaymentBinding binding;

    ToggleCheckedListener(CreditLoanPaymentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The state is read before the null checks; it is dropped if the view model or its agreed
        // field is null.
        boolean toggleIsChecked = this.binding.agreeCheckBox.isChecked();
        PayLoanViewModel payLoanViewModel = this.binding.viewModel;
        boolean viewModelPayLoan = (payLoanViewModel != null);
        if (viewModelPayLoan) {
            ObservableBoolean agreedViewModel = payLoanViewModel.agreed;
            boolean toggleAgreedPayLoanViewModel = (agreedViewModel != null);
            if (toggleAgreedPayLoanViewModel) {
                agreedViewModel.set(toggleIsChecked);
            }
        }
    }
}
