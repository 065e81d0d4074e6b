/*
 * Passes each account chosen in the source spinner to the presenter. The presenter stores it,
 * clears the balance and, for a non-null account, reloads the note limit and balance.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSelectListener implements CustomSpinner.OnItemSelectListener {

    final CardPayFragment view;

    SourceSelectListener(CardPayFragment view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(Object item) {
        view.viewModel.onSourceSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
