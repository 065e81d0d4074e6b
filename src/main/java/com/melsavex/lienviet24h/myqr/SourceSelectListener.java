/*
 * Forwards each spinner selection to the view model, which resets the form and shows a cached or
 * newly requested QR.
 */
package com.melsavex.lienviet24h.myqr;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSelectListener implements CustomSpinner.OnItemSelectListener {
    private final MyQrFragment fragment;

    SourceSelectListener(MyQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast requires every spinner item to be a TransferAccount.
        fragment.viewModel.onSourceSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
