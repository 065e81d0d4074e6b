/*
 * Handles the answer to the dialog from WooriBankLinkFragment.showMessageDialog: confirming opens
 * EditPersonalInfoFragment in the fl_native container with no arguments.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoFragment;

class AcceptDialogCallback implements ActionListener {
    AcceptDialogCallback(WooriBankLinkFragment fragment) {
        this.fragment = fragment;
    }

    final WooriBankLinkFragment fragment;

    @Override
    public void onConfirm() {
        EditPersonalInfoFragment nextFragment = new EditPersonalInfoFragment();
        fragment.getParentNavigator().goToFragment(R.id.fl_native, nextFragment, null);
    }

    @Override
    public void onCancel() {

    }
}
