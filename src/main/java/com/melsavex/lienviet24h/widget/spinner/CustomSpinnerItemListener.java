/*
 * Handles selection callbacks for a CustomSpinner. It swallows the first position-0 event and,
 * when hints are enabled, maps position 0 to a null "no choice". Otherwise it forwards the adapter
 * item and shows its text. It shares the atFirstPosition and hasSelection flags with the spinner
 * it was built for.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.view.View;
import android.widget.AdapterView;

class CustomSpinnerItemListener implements AdapterView.OnItemSelectedListener {

    final CustomSpinner spinner;

    CustomSpinnerItemListener(CustomSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // the first callback for position 0 is ignored
        if (position == 0 && !spinner.atFirstPosition) {
            // Once this flag is set, later position-0 callbacks reach the hint check below.
            spinner.atFirstPosition=true;
            return;
        }
        if (position == 0 && spinner.hintEnabled) {
            spinner.hasSelection = false;
            spinner.selectedText.setText(null);
            if (spinner.onItemSelectListener != null) {
                // The hint case reports a null item with no position, unlike the border variant's
                // two-argument callback.
                spinner.onItemSelectListener.onItemSelected(null);
            }
            return;

        }
        spinner.hasSelection = true;
        // hasSelection is already true here even when the position lies past the adapter's last
        // index.
        if (position > spinner.adapter.getCount() - 1) {
            return;
        }
        Object item = spinner.adapter.getItem(position);
        if (spinner.onItemSelectListener != null) {
            spinner.onItemSelectListener.onItemSelected(item);
        }
        if (item != null) spinner.selectedText.setText(item.toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (spinner.onItemSelectListener != null) {
            spinner.onItemSelectListener.onNothingSelected();
        }
    }
}
