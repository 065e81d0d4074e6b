/*
 * Dialog listener used after a cancel result. On confirm it returns home: outside native mode it
 * tells the web layer to load home, it notifies an open train-ticket confirmation screen that OTP
 * was force-closed, and then it pops every fragment.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Intent;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.ticket.train.ConfirmTrainTicketActivity;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.util.JsBridge;

import org.json.JSONException;

class HomeExitListener implements ActionListener {

    final SmartOtpFragment fragment;

    HomeExitListener(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Only the web layer needs the explicit load call; a JSON error is logged and the exit
        // goes on.
        if (!MFPApplication.isNativeMode()) {
            try {
                JsBridge.callFunction("loadHome", new String[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The broadcast is sent only while a train-ticket confirmation screen instance exists.
        if (ConfirmTrainTicketActivity.getInstance() != null) {
            Intent it = new Intent("notify-otp-force-closed");
            LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(it);
        }
        fragment.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void onCancel() {

    }
}
