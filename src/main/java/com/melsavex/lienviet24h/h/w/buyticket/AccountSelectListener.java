/*
 * Forwards each spinner selection to the buy-ticket view model, which stores the account and
 * reloads its balance; an empty selection does nothing.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class AccountSelectListener implements CustomSpinner.OnItemSelectListener {
    final BuyTicketFragment fragment;

    AccountSelectListener(BuyTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onItemSelected(Object item) {
        // The cast relies on the spinner holding TransferAccount items, as AccountListCallback
        // supplies.
        fragment.viewModel.onAccountSelected((TransferAccount) item);
    }
}
