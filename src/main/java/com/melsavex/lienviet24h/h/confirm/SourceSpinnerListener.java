/*
 * Passes the spinner's selected item, cast to TransferAccount, to the fragment's presenter, which
 * clears the shown balance and refetches balance and promocy. When the spinner reports that
 * nothing is selected, nothing happens.
 */
package com.melsavex.lienviet24h.h.confirm;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final ConfirmOnlineFragment fragment;

    SourceSpinnerListener(ConfirmOnlineFragment fragment) {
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
