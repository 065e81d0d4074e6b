/*
 * Dialog listener whose confirm action closes the card detail screen through the fragment. Cancel
 * keeps the screen open and does nothing else.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmCancelListener implements ActionListener {
    final CardDetailFragment fragment;

    ConfirmCancelListener(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        this.fragment.closeScreen();
    }

    @Override
    public void onCancel() {
    }
}
