/*
 * Dialog callback for EditPersonalInfoFragment. Confirming calls finishScreen only when the
 * callback was created with refreshOnConfirm true. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmDialogCallback implements ActionListener {
    final EditPersonalInfoFragment fragment;
    final boolean refreshOnConfirm;

    ConfirmDialogCallback(EditPersonalInfoFragment fragment, boolean refreshOnConfirm) {
        this.fragment = fragment;
        this.refreshOnConfirm = refreshOnConfirm;
    }

    @Override
    public void onConfirm() {
        if (refreshOnConfirm) {
            fragment.finishScreen();
        }
    }

    @Override
    public void onCancel() {
    }
}
