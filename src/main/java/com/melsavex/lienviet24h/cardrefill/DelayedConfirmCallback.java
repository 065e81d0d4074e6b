/*
 * Handles the fragment's alert dialog buttons. Confirming leaves the screen only when isPop was
 * set, as for the missing-source message. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.cardrefill;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class DelayedConfirmCallback implements ActionListener {

    final CardRefillFragment fragment;
    final boolean isPop;

    DelayedConfirmCallback(CardRefillFragment fragment, boolean isPop) {
        super();
        this.fragment = fragment;
        this.isPop = isPop;
    }

    @Override
    public void onConfirm() {
        if (isPop) {
            fragment.onBack();
        }
    }

    @Override
    public void onCancel() {

    }

}
