/*
 * Handles confirmation of the activation-success dialog. It broadcasts notify_smart_otp_activated
 * with type A, then either opens fingerprint settings or leaves the activation flow.
 */
package com.melsavex.lienviet24h.softotp.activate;

import android.content.Intent;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.softotp.SoftOtpFragment;
import com.melsavex.lienviet24h.fingerprint.FingerprintSettingFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;

class ActivatedDialogListener implements ActionListener {
    final ActivateSoftOtpFragment fragment;

    ActivatedDialogListener(ActivateSoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Type A is one of the two codes that SoftOtpHomePresenter.updateStatus shows as
        // activated.
        Intent intent = new Intent("notify_smart_otp_activated");
        intent.putExtra("type", "A");
        LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(intent);
        // Devices with an enrolled fingerprint go on to fingerprint setup. Other devices return to
        // SoftOtpFragment in native mode, or go home in hybrid mode.
        if (FingerprintAuthHelper.hasEnrolledFingerprint(fragment.getParentNavigator())) {
            fragment.navigateTo(new FingerprintSettingFragment(), null);
        } else {
            if (MFPApplication.isNativeMode()) {
                fragment.getParentNavigator().onBackExtractFragment(SoftOtpFragment.class.getName());
            } else {
                fragment.getParentNavigator().goHome();
            }
        }
    }

    @Override
    public void onCancel() {

    }

}
