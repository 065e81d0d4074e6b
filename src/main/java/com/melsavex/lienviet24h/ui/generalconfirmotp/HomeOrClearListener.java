/*
 * Action listener with two modes fixed at construction: with goHome it broadcasts
 * "notify-go-home", asks the web layer to loadHome and finishes the activity shortly afterwards;
 * otherwise it empties the six OTP boxes inputOne to inputSix.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Intent;
import android.os.Handler;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.util.JsBridge;

import org.json.JSONException;

class HomeOrClearListener implements ActionListener {
    final GeneralConfirmOtpActivity activity;
    final boolean goHome;

    HomeOrClearListener(GeneralConfirmOtpActivity activity, boolean goHome) {
        this.activity = activity;
        this.goHome = goHome;
    }

    @Override
    public void onConfirm() {
        if (goHome) {
            Intent intent = new Intent("notify-go-home");
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);

            try {
                JsBridge.callFunction("loadHome");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The finish runs 300 ms later through DelayedFinishTask, after the broadcast and
            // loadHome have been issued; Handler() binds to the current thread's looper, so this
            // must run on a thread that has one, such as the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new DelayedFinishTask(this), 300);
        } else {
            activity.binding.inputOne.setText("");
            activity.binding.inputTwo.setText("");
            activity.binding.inputThree.setText("");
            activity.binding.inputFour.setText("");
            activity.binding.inputFive.setText("");
            activity.binding.inputSix.setText("");
        }
    }

    @Override
    public void onCancel() {

    }
}
