package com.melsavex.lienviet24h.binding;

import androidx.databinding.h_2;
import androidx.databinding.m;

import com.melsavex.lienviet24h.openloan.OpenLoanPresenter;

class InverseTextListener2 implements h_2 {
    final FragmentOpenLoanBinding binding;

    InverseTextListener2(FragmentOpenLoanBinding binding) {
        this.binding = binding;
    }

    /**
     * Copies the current text of savingsDateInput into viewModel.savingsDate. If there is no view
     * model or no savingsDate, the text is not stored.
     */
    @Override
    public void a() {
        // Inverse of viewModel.savingsDate.get()

        java.lang.String savingsDateText = androidx.databinding.a.f_2.a(binding.savingsDateInput);

        OpenLoanPresenter viewModel = binding.viewModel;
        if (viewModel != null) {

            m<String> savingsDate = viewModel.savingsDate;
            if (savingsDate != null) {
                savingsDate.a(savingsDateText);
            }
        }
    }
}
