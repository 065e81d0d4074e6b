/*
 * Forwards the account picked in the fragment's account spinner to the presenter's
 * account-selection handler.
 */
package com.melsavex.lienviet24h.statement;

import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class AccountSelectListener implements CustomSpinner.OnItemSelectListener {

    final AccountStatementFragment fragment;

    AccountSelectListener(AccountStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast requires the account spinner to hold only Account items.
        Account account = (Account) item;
        fragment.viewModel.onAccountSelected(account);
    }

    @Override
    public void onNothingSelected() {

    }
}
