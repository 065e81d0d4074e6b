/*
 * Runs when the user confirms an error dialog shown by SoftOtpLoginFragment. It may reload home
 * through JsBridge, notifies an open train-ticket confirmation screen that the OTP was
 * force-closed, and then pops every fragment from the parent navigator. Cancelling the dialog does
 * nothing.
 */
package com.melsavex.lienviet24h.login;

import android.content.Intent;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.ticket.train.ConfirmTrainTicketActivity;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.util.JsBridge;

import org.json.JSONException;

class ConfirmOtpCloseListener implements ActionListener {
    final SoftOtpLoginFragment fragment;

    ConfirmOtpCloseListener(SoftOtpLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // When MFPApplication.isNativeMode() is false, home is reloaded through JsBridge before navigating
        // back. A JSONException is only logged, and navigation still goes ahead.
        if (!MFPApplication.isNativeMode()){
            try {
                JsBridge.callFunction("loadHome");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The local broadcast goes out only when ConfirmTrainTicketActivity.getInstance() returns
        // an instance.
        if (ConfirmTrainTicketActivity.getInstance() != null) {
            Intent i = new Intent("notify-otp-force-closed");
            LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(i);
        }
        // Runs after both optional steps, whatever their outcome.
        fragment.getParentNavigator().onBackAllFragments();
    }
}
