/*
 * Matches the id-number input to the id-type spinner and records the type code, "1", "2" or "3"
 * for positions 0 to 2, in the view model; other positions do nothing. Position 0 shows
 * inputAccount, while positions 1 and 2 share inputName.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import android.text.TextUtils;
import android.view.View;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;

class IdTypeSpinnerListener implements CustomSpinnerBorder.OnItemSelectListener {

    final InfoFragment owner;

    IdTypeSpinnerListener(InfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        switch (position) {
            case 0:
                owner.binding.inputAccount.setVisibility(View.VISIBLE);
                owner.binding.inputName.setVisibility(View.GONE);
                // Text is cleared only when switching from a different type already set; the first
                // selection, with idType still empty, keeps any prefilled text.
                if (!TextUtils.isEmpty(owner.viewModel.getIdType()) && !"1".equals(owner.viewModel.getIdType())) {
                    owner.binding.inputName.setText("");
                }
                owner.viewModel.setIdType("1");
                break;
            case 1:
                owner.binding.inputAccount.setVisibility(View.GONE);
                owner.binding.inputName.setVisibility(View.VISIBLE);
                // Positions 1 and 2 share inputName, so going from "2" to "3" clears the hidden
                // inputAccount while inputName keeps its text.
                if (!TextUtils.isEmpty(owner.viewModel.getIdType()) && !"2".equals(owner.viewModel.getIdType())) {
                    owner.binding.inputAccount.setText("");
                }
                owner.viewModel.setIdType("2");
                break;
            case 2:
                owner.binding.inputAccount.setVisibility(View.GONE);
                owner.binding.inputName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(owner.viewModel.getIdType()) && !"3".equals(owner.viewModel.getIdType())) {
                    owner.binding.inputAccount.setText("");
                }
                owner.viewModel.setIdType("3");
                break;
        }
    }

    @Override
    public void onNothingSelected() {
        // Do nothing
    }
}
