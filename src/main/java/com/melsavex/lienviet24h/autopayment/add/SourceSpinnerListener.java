/*
 * Hands a pick in the source money spinner to the presenter's setSourceAccount; the item is cast
 * to TransferAccount, so that spinner must hold only source accounts. Clearing the selection does
 * nothing.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final AddAccountFragment fragment;

    SourceSpinnerListener(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final Object option) {
        fragment.viewModel.setSourceAccount((TransferAccount) option);
    }

    @Override
    public void onNothingSelected() {
        // Do nothing
    }
}
