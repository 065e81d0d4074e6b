/*
 * On confirming cancellation, broadcasts notify_smart_otp_activated with a not-activated status
 * and pops back to SoftOtpFragment.
 */
package com.melsavex.lienviet24h.softotp.activate;

import android.content.Intent;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.softotp.SoftOtpFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class CancelActivateDialogListener implements ActionListener {
    final ActivateSoftOtpFragment fragment;

    CancelActivateDialogListener(ActivateSoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent("notify_smart_otp_activated");
        AccountResponse.AccountInfo account = MFPApplication.getAccountResponse().getAccountInfo();
        // E is kept only when the account already reports E; any other status, or no account info,
        // sends W. SoftOtpHomePresenter.updateStatus shows both codes as not activated, with the
        // activate button enabled.
        if (account != null && "E".equals(account.getSoftOtpStatus())) {
            intent.putExtra("type", "E");
        } else {
            intent.putExtra("type", "W");
        }
        LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(intent);
        fragment.getParentNavigator().onBackExtractFragment(SoftOtpFragment.class.getName());
    }

    @Override
    public void onCancel() {
    }

}
