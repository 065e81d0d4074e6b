package com.melsavex.lienviet24h.linkotherdomesticbank;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.LinkObjectInfo;

/**
 * On confirm, removes an account link. "A" is sent even for "SL" rows, because showLinks places
 * them in the account list.
 */
class RemoveAccountCallback implements ActionListener {

    final OtherBankLinkFragment fragment;
    final LinkObjectInfo link;
    final int position;
    RemoveAccountCallback(OtherBankLinkFragment f, LinkObjectInfo l, int pos) {
        fragment = f;
        link = l;
        position = pos;
    }
    @Override
    public void onConfirm() {
        fragment.viewModel.removeLinkedAccount(
                link.getLinkId(), position, "A");
    }

    @Override
    public void onCancel() {

    }
}
