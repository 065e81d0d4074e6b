/*
 * Handles the change-password prompt. Confirm calls updateNextPasswordChangeOn and opens
 * ChangePasswordFragment without arguments. Cancel blanks the user's full name when user info
 * exists, then sends the same update.
 */
package com.melsavex.lienviet24h.ui.main;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.changepass.form.ChangePasswordFragment;

class PasswordChangeCallback implements ActionListener {
    final MainActivity activity;

    PasswordChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.viewModel.updateNextPasswordChangeOn();
        activity.goToFragment(R.id.fl_native, new ChangePasswordFragment(), null);
    }

    @Override
    public void onCancel() {
        // Both null checks guard the chained call, and the update below runs either way.
        if (MFPApplication.getAccountResponse() != null && MFPApplication.getAccountResponse().getUserInfo() != null) {
            MFPApplication.getAccountResponse().getUserInfo().setFullName("");
        }
        activity.viewModel.updateNextPasswordChangeOn();
    }
}
