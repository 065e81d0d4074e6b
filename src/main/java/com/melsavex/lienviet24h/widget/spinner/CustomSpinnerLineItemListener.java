/*
 * Turns spinner selections into CustomSpinnerLine state. When the hint is enabled, position 0
 * resets hasUserSelection, clears the text and reports null at position 0. Any other in-range
 * position marks a user selection, reports the adapter item with its raw position and shows its
 * toString() text.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.view.View;
import android.widget.AdapterView;

class CustomSpinnerLineItemListener implements AdapterView.OnItemSelectedListener {

    final CustomSpinnerLine line;

    CustomSpinnerLineItemListener(CustomSpinnerLine line) {
        this.line = line;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        if (position == 0 && line.hintEnabled) {
            line.hasUserSelection = false;
            line.selectedItemText.setText(null);
            if (line.itemSelectListener != null) {
                line.itemSelectListener.onItemSelected(null, 0);
            }
            return;

        }
        line.hasUserSelection = true;
        // hasUserSelection is already true here, even if the position is beyond the adapter's last
        // index.
        if (position > line.adapter.getCount() - 1) {
            return;
        }
        Object item = line.adapter.getItem(position);
        if (line.itemSelectListener != null) {
            line.itemSelectListener.onItemSelected(item, position);
        }
        if (item != null) line.selectedItemText.setText(item.toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (line.itemSelectListener != null) {
            line.itemSelectListener.onNothingSelected();
        }
    }
}
