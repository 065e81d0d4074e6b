package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.autopayment.add.AddTransactionPresenter;

/**
 * Two-way callback for checkBox. It mirrors the checked state into the presenter's termsAccepted
 * flag.
 */
class AddTransferTermsCheckListener implements InverseBindingListener {
    final AddTransferBinding binding;

    AddTransferTermsCheckListener(AddTransferBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checkBoxIsChecked = this.binding.secondCheckBox.isChecked();
        AddTransactionPresenter addTransactionViewModel = this.binding.viewModel;
        boolean viewModelAdd = (addTransactionViewModel != null);
        // With no presenter or no flag, the new state is dropped, and the view and model can then
        // disagree.
        if (viewModelAdd) {
            ObservableBoolean agreedViewModel = addTransactionViewModel.termsAccepted;
            boolean termsAcceptedAddTransactionViewModel = (agreedViewModel != null);
            if (termsAcceptedAddTransactionViewModel) {
                agreedViewModel.set(checkBoxIsChecked);
            }
        }
    }
}
