/*
 * Stores the chosen spinner item's text in the fragment's genderName field; clearing the selection
 * leaves the last value in place.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;

class GenderSpinnerListener implements CustomSpinnerLine.LineItemSelectListener {
    final EditPersonalInfoFragment fragment;

    GenderSpinnerListener(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        fragment.genderName = item.toString();
    }

    @Override
    public void onNothingSelected() {
    }
}
