/*
 * Passes the account picked in the source spinner to the presenter's setSource; clearing the
 * selection does nothing.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SpinnerItemListener implements CustomSpinner.OnItemSelectListener {

    final QrTransInfoFragment fragment;

    SpinnerItemListener(QrTransInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // Each item must be a TransferAccount, or the cast throws ClassCastException.
        fragment.viewModel.setSource((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
