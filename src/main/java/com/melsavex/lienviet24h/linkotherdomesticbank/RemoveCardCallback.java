/*
 * Confirmation-dialog callback for a card row. On confirm it asks the presenter to remove the
 * stored link, tagged C; cancelling does nothing.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.LinkObjectInfo;

class RemoveCardCallback implements ActionListener {
    final OtherBankLinkFragment fragment;
    final LinkObjectInfo link;
    final int position;
    RemoveCardCallback(OtherBankLinkFragment fragment, LinkObjectInfo link, int position) {
        this.fragment = fragment;
        this.link = link;
        this.position = position;
    }
    @Override
    public void onConfirm() {
        // The position is the card adapter's row, which removeItem drops after the server call
        // succeeds.
        fragment.viewModel.removeLinkedAccount(
                link.getLinkId(), position, "C");
    }

    @Override
    public void onCancel() {

    }
}
