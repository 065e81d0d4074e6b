package com.melsavex.lienviet24h.ui.main.authen.lpb;

import android.view.View;

import com.melsavex.lienviet24h.binding.PersonalInfoFormBinding;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;

/**
 * Keeps the visible inputs and the presenter's account type in step with the spinner.
 */
class LpbSpinnerListener implements CustomSpinnerLine.LineItemSelectListener {
    final LpbDetailFragment owner;

    LpbSpinnerListener(LpbDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemSelected(Object selected, int index) {
        // Item 0 is type "1" and shows email. Items 1 and 2 are types "2" and "3" and show
        // address. Any other index changes nothing.
        switch (index) {
            case 0:
                ((PersonalInfoFormBinding) this.owner.binding).emailInput.setVisibility(View.VISIBLE);
                ((PersonalInfoFormBinding) this.owner.binding).addressInput.setVisibility(View.GONE);
                ((LpbDetailPresenter) this.owner.viewModel).setAccountType("1");
                break;
            case 1:
                ((PersonalInfoFormBinding) this.owner.binding).emailInput.setVisibility(View.GONE);
                ((PersonalInfoFormBinding) this.owner.binding).addressInput.setVisibility(View.VISIBLE);
                ((LpbDetailPresenter) this.owner.viewModel).setAccountType("2");
                break;
            case 2:
                ((PersonalInfoFormBinding) this.owner.binding).emailInput.setVisibility(View.GONE);
                ((PersonalInfoFormBinding) this.owner.binding).addressInput.setVisibility(View.VISIBLE);
                ((LpbDetailPresenter) this.owner.viewModel).setAccountType("3");
                break;
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
