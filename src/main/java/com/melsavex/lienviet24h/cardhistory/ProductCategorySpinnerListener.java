/*
 * Passes the item chosen in the fragment's cardSpinner to the view model as the selected product
 * category.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.model.ProductCategory;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class ProductCategorySpinnerListener implements CustomSpinner.OnItemSelectListener {
    final CardHistoryFragment fragment;

    ProductCategorySpinnerListener(CardHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The item is cast to ProductCategory; clearing the selection is ignored.
        fragment.viewModel.setSelectedProductCategory((ProductCategory) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
