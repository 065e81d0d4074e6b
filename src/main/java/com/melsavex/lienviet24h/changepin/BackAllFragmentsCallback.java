package com.melsavex.lienviet24h.changepin;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirming the change result, success or failure, unwinds all fragments.
 */
class BackAllFragmentsCallback implements ActionListener {
    final ChangePinFragment presenter;

    BackAllFragmentsCallback(ChangePinFragment p) {
        this.presenter = p;
    }

    @Override
    public void onConfirm() {
        presenter.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void onCancel() {}
}
