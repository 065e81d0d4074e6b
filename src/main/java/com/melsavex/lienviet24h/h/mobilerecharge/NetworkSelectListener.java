/*
 * Forwards each spinner selection to the presenter as the chosen source account. The selected item
 * must be a TransferAccount or the cast throws, and clearing the selection does nothing.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class NetworkSelectListener implements CustomSpinner.OnItemSelectListener {
    final RechargeMobileFragment fragment;

    NetworkSelectListener(RechargeMobileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object selectedItem) {
        TransferAccount account = (TransferAccount) selectedItem;
        fragment.viewModel.onSourceSelected(account);
    }

    @Override
    public void onNothingSelected() {

    }
}
