/*
 * Alert listener used when more than one unlinked account is ticked. Confirming clears every
 * selection in the given list and resets the fragment's unlinked adapter with it; cancelling does
 * nothing.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.LinkedAccount;

import java.util.List;

class ConfirmUnlinkListener implements ActionListener {

    final ListCardAccountFragment fragment;
    final List accounts;

    ConfirmUnlinkListener(ListCardAccountFragment fragment, List accounts) {
        this.fragment = fragment;
        this.accounts = accounts;
    }

    @Override
    public void onConfirm() {
        // The raw list is taken as LinkedAccount items because the fragment passes its unlinked
        // adapter's accounts.
        List<LinkedAccount> list = accounts;
        for (LinkedAccount account : list) {
            if (account.isSelect()) {
                account.setSelect(false);
            }
        }
        fragment.unlinkedAdapter.setAccounts(accounts);
    }

    @Override
    public void onCancel() {

    }
}
