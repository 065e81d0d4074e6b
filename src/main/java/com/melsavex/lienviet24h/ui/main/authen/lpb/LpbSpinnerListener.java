/*
 * Applies the choice from the spinner bound as genderSpinner to the form. Item 0 shows email and
 * stores type "1"; items 1 and 2 show address instead and store "2" and "3". Any other position
 * changes nothing.
 */
package com.melsavex.lienviet24h.ui.main.authen.lpb;

import android.view.View;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;

class LpbSpinnerListener implements CustomSpinnerLine.LineItemSelectListener {
    /**
     * Reaches into the fragment's binding and viewModel directly, so it must stay in the
     * fragment's package.
     */
    final LpbDetailFragment owner;

    LpbSpinnerListener(LpbDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemSelected(Object selected, int index) {
        // Inverse of setupTypeSpinner's mapping: type "2" is shown as item 1, and choosing item 1
        // stores "2".
        switch (index) {
            case 0:
                this.owner.binding.emailInput.setVisibility(View.VISIBLE);
                this.owner.binding.addressInput.setVisibility(View.GONE);
                this.owner.viewModel.setAccountType("1");
                break;
            case 1:
                this.owner.binding.emailInput.setVisibility(View.GONE);
                this.owner.binding.addressInput.setVisibility(View.VISIBLE);
                this.owner.viewModel.setAccountType("2");
                break;
            case 2:
                this.owner.binding.emailInput.setVisibility(View.GONE);
                this.owner.binding.addressInput.setVisibility(View.VISIBLE);
                this.owner.viewModel.setAccountType("3");
                break;
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
