/*
 * Listener for the fragment's alert dialog. Confirming leaves the fragment only when goBack was
 * true, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.payment.otherbank.napas;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class NapasBackCallback implements ActionListener {

    final NapasFragment fragment;
    final boolean goBack;

    NapasBackCallback(NapasFragment fragment, boolean goBack) {
        this.fragment = fragment;
        this.goBack = goBack;
    }

    @Override
    public void onConfirm() {
        if (goBack) {
            fragment.getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void onCancel() {

    }
}
