/*
 * Dialog listener whose confirm always returns the owning InfoFragment's parent navigator to the
 * previous fragment; cancel is ignored.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class SimpleBackCallback implements ActionListener {

    final InfoFragment owner;

    SimpleBackCallback(InfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.getParentNavigator().onBackFragment();
    }

    @Override
    public void onCancel() {
        // Do nothing
    }
}
