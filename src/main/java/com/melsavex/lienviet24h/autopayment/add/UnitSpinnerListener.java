/*
 * Sends a pick in the fragment's second spinner to the presenter's onTransferDaySelected; the item
 * is cast to UnitItem, so that spinner must hold only such items.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.model.UnitItem;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class UnitSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final AddAccountFragment fragment;

    UnitSpinnerListener(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final Object option) {
        fragment.viewModel.onTransferDaySelected((UnitItem) option);
    }

    @Override
    public void onNothingSelected() {
        // Do Nothing
    }
}
