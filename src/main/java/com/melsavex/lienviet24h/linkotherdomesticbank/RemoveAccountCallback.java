/*
 * Confirmation-dialog callback for an account row. On confirm it asks the presenter to remove the
 * stored link; cancelling does nothing.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.LinkObjectInfo;

class RemoveAccountCallback implements ActionListener {

    final OtherBankLinkFragment fragment;
    final LinkObjectInfo link;
    final int position;
    RemoveAccountCallback(OtherBankLinkFragment fragment, LinkObjectInfo link, int position) {
        this.fragment = fragment;
        this.link = link;
        this.position = position;
    }
    @Override
    public void onConfirm() {
        // Always tags the removal as A, SL links included, because those rows share the account
        // list that removeItem handles under A.
        fragment.viewModel.removeLinkedAccount(
                link.getLinkId(), position, "A");
    }

    @Override
    public void onCancel() {

    }
}
