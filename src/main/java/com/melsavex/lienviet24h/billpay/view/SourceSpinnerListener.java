/*
 * Passes the account chosen in the source spinner to the fragment's presenter through setSource,
 * casting the item to TransferAccount; clearing the selection does nothing.
 */
package com.melsavex.lienviet24h.billpay.view;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final SouthLotteryPayFragment outer;

    SourceSpinnerListener(SouthLotteryPayFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemSelected(Object item) {
        outer.viewModel.setSource((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
