/*
 * Forwards source spinner selections to the presenter's onSourceSelected, which loads the balance
 * and re-prices any typed amount. The item is cast to TransferAccount. Clearing the selection is
 * ignored.
 */
package com.melsavex.lienviet24h.cardrefill;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSelectListener implements CustomSpinner.OnItemSelectListener {

    final CardRefillFragment fragment;

    SourceSelectListener(CardRefillFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.onSourceSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }

}
