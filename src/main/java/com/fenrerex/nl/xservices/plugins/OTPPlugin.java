/*
 * Opens the native OTP screen on MainActivity and controls it through local broadcasts: close,
 * pause timer, continue timer and clear. openOTP hands the callback to an OtpResultCallback, so
 * the reply comes when the screen reports back. The other actions reply OK with true right after
 * broadcasting. execute returns true for every action, so unknown actions get no reply.
 */
package com.fenrerex.nl.xservices.plugins;

import android.content.Intent;

import app.util.JsonUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPPlugin extends CordovaPlugin {

    private void openOtp(JSONArray args, CallbackContext callbackContext) {
        try {
            // getJSONObject throws when the first argument is not a JSON object, and that path
            // replies "Invalid argument". An empty {} is also rejected by the length check.
            JSONObject otpObj = args.getJSONObject(0);
            if (otpObj != null && otpObj.length() >= 1) {
                // Keys map to showOtpScreen's arguments by position: transId goes to desc, otpId
                // to providerId, otpStatus stays otpStatus, and challengeCode goes to otp.
                String desc = JsonUtils.getStringOrNull(otpObj, "transId");
                String providerId = JsonUtils.getStringOrNull(otpObj, "otpId");
                String otpStatus = JsonUtils.getStringOrNull(otpObj, "otpStatus");
                String otp = JsonUtils.getStringOrNull(otpObj, "challengeCode");
                // With no MainActivity, the callback is never answered.
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().showOtpScreen(desc, providerId, otpStatus, otp, new OtpResultCallback(this, callbackContext));
                }
            } else {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
        }

    }

    private boolean closeOtp() {
        Intent i = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(i);
        return true;
    }

    private boolean resumeOtpTimer() {
        Intent i = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(i);
        return true;
    }

    private boolean pauseOtpTimer() {
        Intent i = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(i);
        return true;
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if ("openOTP".equalsIgnoreCase(action)) {
            // An empty argument array is rejected before openOtp reads index 0.
            if (args.length() < 1) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            } else {
                openOtp(args, callbackContext);
            }

        } else if ("close".equalsIgnoreCase(action)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, closeOtp()));
        } else if ("pauseTimer".equalsIgnoreCase(action)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, pauseOtpTimer()));
        } else if ("continueTimer".equalsIgnoreCase(action)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, resumeOtpTimer()));
        } else if ("clear".equalsIgnoreCase(action)) {
            // Like the other control actions, this sends a broadcast and replies OK with true.
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, this.clearOtp()));
        }
        return true;
    }

    private boolean clearOtp() {
        Intent i = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(i);
        return true;
    }
}
