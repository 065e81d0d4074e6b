/*
 * Listens to the loan purpose spinner. Each selection is cast to LoanPurpose and stored in the
 * presenter, which sends it as the single purpose in the loan request.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import com.melsavex.lienviet24h.model.LoanPurpose;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class UseLoanSelectListener implements CustomSpinner.OnItemSelectListener {
    final ConfirmOpenLoanFragment fragment;

    UseLoanSelectListener(final ConfirmOpenLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object value) {
        fragment.viewModel.setUseLoanType((LoanPurpose) value);
    }

    @Override
    public void onNothingSelected() {

    }
}
