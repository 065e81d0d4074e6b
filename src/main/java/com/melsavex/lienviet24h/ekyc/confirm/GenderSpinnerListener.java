/*
 * Maps the gender spinner position to the view model's sex code: 0 clears it to "", 1 gives "1", 2
 * gives "0", and other positions keep the previous code.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;

class GenderSpinnerListener implements CustomSpinnerBorder.OnItemSelectListener {

    final InfoFragment owner;

    GenderSpinnerListener(InfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        // An empty code makes submit stop with the sex-empty message.
        if (position == 0) {
            owner.viewModel.setSex("");
        } else if (position == 1) {
            owner.viewModel.setSex("1");
        } else if (position == 2) {
            owner.viewModel.setSex("0");
        }
    }

    @Override
    public void onNothingSelected() {
        // Do nothing
    }
}
