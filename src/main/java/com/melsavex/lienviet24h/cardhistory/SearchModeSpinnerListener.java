/*
 * Switches the search mode when productCategorySpinner changes.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SearchModeSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final CardHistoryFragment fragment;

    SearchModeSpinnerListener(CardHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // Reads the spinner's own selected position rather than the item: position 1 resets the
        // default statement dates and hides card selection, and position 0 shows it.
        int position = fragment.binding.productCategorySpinner.getSelectedItemPosition();
        if (position == 1) {
            fragment.setDefaultDates();
        }
        fragment.viewModel.setCardSelectorVisible(position);
    }

    @Override
    public void onNothingSelected() {
    }
}
