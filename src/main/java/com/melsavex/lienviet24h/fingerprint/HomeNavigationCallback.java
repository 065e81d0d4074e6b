/*
 * Dialog action shown after fingerprint activation succeeds. It routes on confirm, and cancel does
 * nothing.
 */
package com.melsavex.lienviet24h.fingerprint;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.softotp.SoftOtpFragment;

/**
 * Dialog action after fingerprint activation succeeds. The navigation target depends on
 * MFPApplication.isNativeMode().
 */
class HomeNavigationCallback implements ActionListener {
    final FingerprintSettingFragment fragment;

    HomeNavigationCallback(FingerprintSettingFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onConfirm() {
        if (MFPApplication.isNativeMode()) {
            // Native mode pops back to the SoftOtpFragment entry found by its class name.
            fragment.getParentNavigator().onBackExtractFragment(
                    SoftOtpFragment.class.getName());
        } else {
            fragment.getParentNavigator().goHome();
        }
    }

    @Override
    public void onCancel() {}
}
