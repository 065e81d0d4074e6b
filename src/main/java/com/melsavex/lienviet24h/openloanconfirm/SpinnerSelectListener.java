/*
 * Hands each spinner selection to the presenter as the chosen loan purpose. onConfirmClicked
 * blocks until one is set, and clearing the selection keeps the previous choice.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import com.melsavex.lienviet24h.model.LoanPurpose;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SpinnerSelectListener implements CustomSpinner.OnItemSelectListener {
    final OpenLoanConfirmFragment fragment;

    SpinnerSelectListener(OpenLoanConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object loanPurpose) {
        // The cast relies on the spinner holding LoanPurpose items, as the presenter's adapter
        // does.
        fragment.viewModel.setSelectedAccount((LoanPurpose) loanPurpose);
    }

    @Override
    public void onNothingSelected() {
    }
}
