/*
 * Confirm action that announces a requested transaction through the "notify-request-trans" local
 * broadcast, and also sends "notify-go-home" for a hidden transaction. It then asks the JS side to
 * hide its loading indicator and finishes the activity. A JSONException from the bridge is only
 * logged, so finish still runs. Cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Intent;

import app.util.JsBridge;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.json.JSONException;

class TransRequestListener implements ActionListener {

    final GeneralConfirmOtpActivity activity;

    TransRequestListener(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent("notify-request-trans");
        LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);
        if (activity.isHiddenTransaction) {
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(new Intent("notify-go-home"));
        }
        try {
            JsBridge.callFunction("Plugins.hideLoading");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    @Override
    public void onCancel() {

    }
}
