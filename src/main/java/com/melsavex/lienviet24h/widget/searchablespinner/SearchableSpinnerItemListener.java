/*
 * Passes a ListDialog pick back to its SearchableSpinner: it stores the item, redraws the spinner
 * and then calls the outside listener.
 */
package com.melsavex.lienviet24h.widget.searchablespinner;

import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.h.listdialog.ListDialog;

class SearchableSpinnerItemListener implements ListDialog.OnItemSelectedListener {

    final SearchableSpinner spinner;

    SearchableSpinnerItemListener(SearchableSpinner searchableSpinner) {
        this.spinner = searchableSpinner;
    }

    @Override
    public void onItemSelected(Object item) {
        // Set before the callback, so getSelectedItem already returns the new item inside it.
        spinner.selectedItem = (ListItem) item;
        spinner.refreshDisplay();
        if (spinner.onItemSelectListener != null) {
            spinner.onItemSelectListener.onItemSelected(spinner.selectedItem);
        }
    }
}
