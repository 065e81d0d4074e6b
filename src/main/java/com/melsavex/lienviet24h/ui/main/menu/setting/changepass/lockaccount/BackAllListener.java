/*
 * Alert-dialog callback that pops every fragment through the shared MainActivity instance when the
 * user confirms. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.MainActivity;

class BackAllListener implements ActionListener {
    final LockAccountConfirmFragment fragment;

    BackAllListener(LockAccountConfirmFragment lockAccountConfirmFragment) {
        this.fragment = lockAccountConfirmFragment;
    }

    @Override
    public void onConfirm() {
        // Goes through the activity singleton, not the stored fragment.
        MainActivity.getInstance().onBackAllFragments();
    }

    @Override
    public void onCancel() {
    }
}
