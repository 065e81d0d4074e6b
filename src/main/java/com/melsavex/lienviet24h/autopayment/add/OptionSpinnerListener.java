/*
 * Forwards a pick in the fragment's first spinner to the presenter as the chosen benefit bank; the
 * item is cast to BenefitBank, so that spinner must hold only such items.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.model.BenefitBank;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class OptionSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final AddAccountFragment fragment;

    OptionSpinnerListener(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final Object option) {
        fragment.viewModel.onBenefitBankSelected((BenefitBank) option);
    }

    @Override
    public void onNothingSelected() {
        // Do nothing
    }
}
