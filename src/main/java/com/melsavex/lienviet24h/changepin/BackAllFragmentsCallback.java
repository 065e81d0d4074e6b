/*
 * Dialog action for the change-PIN flow. On confirm it unwinds every fragment through the
 * fragment's parent navigator. Cancel does nothing.
 */
package com.melsavex.lienviet24h.changepin;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackAllFragmentsCallback implements ActionListener {
    /**
     * Change-PIN fragment whose navigator is used on confirm. showResultAlert passes itself here.
     */
    final ChangePinFragment fragment;

    BackAllFragmentsCallback(ChangePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void onCancel() {}
}
