/*
 * Turns native spinner selections for a CustomSpinnerBorder into calls to its listener and updates
 * its selected-text label. When hints are enabled, position 0 is treated as an empty hint slot. It
 * writes the spinner's hasSelection flag so the spinner can tell a real choice from the hint.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.view.View;
import android.widget.AdapterView;

class CustomSpinnerBorderItemListener implements AdapterView.OnItemSelectedListener {

    final CustomSpinnerBorder spinner;

    CustomSpinnerBorderItemListener(CustomSpinnerBorder spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // With hints on, position 0 clears the label and reports a null item at position 0 instead
        // of the adapter's entry.
        if (position == 0 && spinner.hintEnabled) {
            spinner.hasSelection = false;
            spinner.selectedText.setText(null);
            if (spinner.onItemSelectListener != null) {
                spinner.onItemSelectListener.onItemSelected(null, 0);
            }
            return;

        }
        spinner.hasSelection = true;
        // hasSelection is set before this bounds check, so an out-of-range position still counts
        // as a selection.
        if (position > spinner.adapter.getCount() - 1) {
            return;
        }
        Object item = spinner.adapter.getItem(position);
        if (spinner.onItemSelectListener != null) {
            spinner.onItemSelectListener.onItemSelected(item, position);
        }
        // The label shows the item's toString(), and a null item leaves the previous text in
        // place.
        if (item != null) spinner.selectedText.setText(item.toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (spinner.onItemSelectListener != null) {
            spinner.onItemSelectListener.onNothingSelected();
        }
    }
}
