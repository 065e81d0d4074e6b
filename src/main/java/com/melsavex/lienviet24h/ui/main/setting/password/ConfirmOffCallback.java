/*
 * Handles the answer to the turn-off dialog. Confirming reaches through the click listener to the
 * password fragment's view model and deletes the setting password, while cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmOffCallback implements ActionListener {

    final ConfirmOffClickListener clickListener;

    ConfirmOffCallback(ConfirmOffClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        clickListener.fragment.viewModel.deleteSettingPassword();
    }

    @Override
    public void onCancel() {

    }
}
