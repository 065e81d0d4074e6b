/*
 * Throttled handler for the next button that checks the input field before searching.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.bank;

import android.text.TextUtils;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class NextClickListener extends ThrottledClickListener {
    final LinkCardBankFragment fragment;

    NextClickListener(LinkCardBankFragment linkCardBankFragment) {
        this.fragment = linkCardBankFragment;
    }

    @Override
    public void onThrottledClick(View view) {
        // An empty field shows an alert and sends no request; any non-empty text, including only
        // spaces, starts the account search.
        if (TextUtils.isEmpty(this.fragment.binding.etInput.getText())) {
            this.fragment.showAlert(this.fragment.getString(R.string.list_card_bank_account_error_no_input));
        } else {
            this.fragment.viewModel.searchAccountList();
        }
    }
}
