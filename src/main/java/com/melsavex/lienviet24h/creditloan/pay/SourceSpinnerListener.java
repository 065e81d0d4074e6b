/*
 * Passes the spinner's selected item to the view model as a TransferAccount, reading the view
 * model from the fragment at event time. An emptied selection is ignored.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final PayLoanFragment fragment;

    SourceSpinnerListener(PayLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        PayLoanViewModel vm = fragment.viewModel;
        // An item that is not a TransferAccount would fail this cast.
        vm.onAccountSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
