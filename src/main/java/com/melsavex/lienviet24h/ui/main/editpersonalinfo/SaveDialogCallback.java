/*
 * Dialog callback in which confirming runs the fragment view model's saveCustomer and cancelling
 * leaves the form as it is.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class SaveDialogCallback implements ActionListener {
    final EditPersonalInfoFragment fragment;

    SaveDialogCallback(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.saveCustomer();
    }

    @Override
    public void onCancel() {
    }
}
