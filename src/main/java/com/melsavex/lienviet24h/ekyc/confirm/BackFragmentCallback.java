/*
 * Dialog listener that, on confirm, sends the owning InfoFragment's parent navigator back one
 * fragment only when built with shouldGoBack true; cancel does nothing.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackFragmentCallback implements ActionListener {

    final InfoFragment owner;
    final boolean shouldGoBack;

    BackFragmentCallback(InfoFragment owner, boolean shouldGoBack) {
        this.owner = owner;
        this.shouldGoBack = shouldGoBack;
    }

    @Override
    public void onConfirm() {
        if (shouldGoBack) {
            owner.getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void onCancel() {
        // Do nothing
    }
}
