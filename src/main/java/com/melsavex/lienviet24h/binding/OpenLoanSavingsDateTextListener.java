package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.openloan.OpenLoanPresenter;

class OpenLoanSavingsDateTextListener implements InverseBindingListener {
    final FragmentOpenLoanBinding binding;

    OpenLoanSavingsDateTextListener(FragmentOpenLoanBinding binding) {
        this.binding = binding;
    }

    /**
     * Copies the current text of amountInput into viewModel.savingsDate. If there is no view
     * model or no savingsDate, the text is not stored.
     */
    @Override
    public void onChange() {
        // Inverse of viewModel.savingsDate.get()

        java.lang.String savingsDateText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.amountInput);

        OpenLoanPresenter viewModel = binding.viewModel;
        if (viewModel != null) {

            ObservableField<String> savingsDate = viewModel.savingsDate;
            if (savingsDate != null) {
                savingsDate.set(savingsDateText);
            }
        }
    }
}
