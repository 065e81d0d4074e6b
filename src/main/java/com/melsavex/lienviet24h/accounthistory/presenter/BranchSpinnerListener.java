/*
 * Passes the branch spinner's chosen item to the presenter as its product category.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.model.ProductCategory;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class BranchSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final AccountHistoryFragment fragment;

    BranchSpinnerListener(AccountHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast assumes the spinner holds ProductCategory items; any other type throws
        // ClassCastException.
        fragment.viewModel.setProductCategory((ProductCategory) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
