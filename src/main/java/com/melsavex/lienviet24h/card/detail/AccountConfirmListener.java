/*
 * Action listener for a dialog tied to one core account. Confirming wraps that account in a new
 * one-element list and hands it to the fragment's view model; cancelling leaves everything as it
 * was.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.CoreAccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm links this single account through addCoreAccounts.
 */
class AccountConfirmListener implements ActionListener {
    final CardDetailFragment fragment;
    final CoreAccountInfo account;

    AccountConfirmListener(CardDetailFragment fragment, CoreAccountInfo account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public void onConfirm() {
        List<CoreAccountInfo> accounts = new ArrayList<>();
        accounts.add(account);
        fragment.viewModel.addCoreAccounts(accounts);
    }

    @Override
    public void onCancel() {
    }
}
