/*
 * Stores the gender option picked in the fragment's custom spinner into selectedGender. Items that
 * are not AccountInfo, and a cleared selection, leave the last stored value in place.
 */
package com.melsavex.lienviet24h.cardregister;

import com.melsavex.lienviet24h.card.model.AccountInfo;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class GenderSelectListener implements CustomSpinner.OnItemSelectListener {
    final CardRegisterFragment fragment;

    GenderSelectListener(CardRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        if (item instanceof AccountInfo) {
            fragment.selectedGender = (AccountInfo) item;
        }
    }

    @Override
    public void onNothingSelected() {

    }
}
