/*
 * Forwards each method spinner choice to viewModel.onMethodSelected, which switches between
 * account-number and ID-card input. The position argument is ignored.
 */
package com.melsavex.lienviet24h.transfer.citad;

import com.melsavex.lienviet24h.model.AccountAdapterItem;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;

class MethodSpinnerListener implements CustomSpinnerLine.LineItemSelectListener {

    final TransferCitadFragment fragment;

    MethodSpinnerListener(TransferCitadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object selected, int position) {
        // The cast assumes the spinner items are AccountAdapterItem.
        this.fragment.viewModel.onMethodSelected((AccountAdapterItem) selected);
    }

    @Override
    public void onNothingSelected() {

    }
}
