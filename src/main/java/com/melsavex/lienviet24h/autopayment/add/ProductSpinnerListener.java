/*
 * Passes a pick in the fragment's third spinner to the presenter's onProductSelected; the item is
 * cast to ProductInfo, so that spinner must hold only product items.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.model.ProductInfo;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class ProductSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final AddAccountFragment fragment;

    ProductSpinnerListener(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final Object option) {
        fragment.viewModel.onProductSelected((ProductInfo) option);
    }

    @Override
    public void onNothingSelected() {
        // Do nothing
    }
}
