/*
 * Forwards the account chosen in the spinner to the presenter as the payment source; clearing the
 * selection does nothing.
 */
package com.melsavex.lienviet24h.payment.confirm;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SpinnerItemListener implements CustomSpinner.OnItemSelectListener {
    final ConfirmFragment fragment;

    SpinnerItemListener(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // Items must be TransferAccount, which is what ConfirmListCallback sets, or the cast
        // throws.
        fragment.viewModel.setSource((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
