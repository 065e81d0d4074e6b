/*
 * Watches the recharge amount field and keeps the fragment's amount string in step with it. Each
 * amount of zero or more is pushed to the presenter, and a positive amount first triggers
 * fetchPromotion(false).
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melsavex.lienviet24h.util.FormatUtils;

class AmountTextWatcher implements TextWatcher {
    final RechargeMobileFragment fragment;

    AmountTextWatcher(RechargeMobileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Empty text clears the title and hides the header; the stored amount keeps its previous
        // value.
        if (TextUtils.isEmpty(s.toString())) {
            fragment.binding.titleText.setText("");
            fragment.binding.headerLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.headerLayout.setVisibility(View.VISIBLE);
            // Only the extracted digits are kept; a null result skips both presenter calls.
            fragment.amount = FormatUtils.extractDigits(s.toString());
            if (fragment.amount != null) {
                // A positive amount such as 50000 refreshes promotions and then sets the amount;
                // an amount of 0 only sets the amount, so no promotion request is made for it.
                if (!fragment.amount.equals("") && Float.parseFloat(fragment.amount) > 0) {

                    fragment.viewModel.fetchPromotion(false);
                    fragment.viewModel.setAmount(fragment.amount, fragment.isPrepay);
                } else if (!fragment.amount.equals("")) {
                    fragment.viewModel.setAmount(fragment.amount, fragment.isPrepay);
                }
            }
        }
    }
}
