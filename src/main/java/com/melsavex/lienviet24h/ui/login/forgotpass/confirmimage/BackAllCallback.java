/*
 * Dialog listener for the confirm-image screen: confirming unwinds every fragment through the
 * owner's parent navigator, while cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackAllCallback implements ActionListener {
    final ConfirmImageFragment owner;

    BackAllCallback(ConfirmImageFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onConfirm() {
        owner.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void onCancel() {
    }
}
