/*
 * Runs when the user confirms leaving PIN setting. In native mode it broadcasts that soft OTP was
 * activated, with type "E" when the cached account's soft OTP status is "E" and "W" otherwise,
 * including when the account info is null. It then pops back to SoftOtpFragment. In hybrid mode it
 * goes home instead, and onCancel runs nothing.
 */
package com.melsavex.lienviet24h.ui.softotp.pin;

import android.content.Intent;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.softotp.SoftOtpFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class ActivateAction implements ActionListener {

    final PinSettingFragment fragment;

    ActivateAction(PinSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        if (MFPApplication.isNativeMode()) {
            Intent intent = new Intent("notify_smart_otp_activated");
            AccountResponse.AccountInfo accountInfo = MFPApplication.getAccountResponse().getAccountInfo();
            if (accountInfo != null && "E".equals(accountInfo.getSoftOtpStatus())) {
                intent.putExtra("type", "E");
            } else {
                intent.putExtra("type", "W");
            }
            LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(intent);
            fragment.getParentNavigator().onBackExtractFragment(SoftOtpFragment.class.getName());
        } else {
            fragment.getParentNavigator().goHome();
        }
    }

    @Override
    public void onCancel() {
    }
}
