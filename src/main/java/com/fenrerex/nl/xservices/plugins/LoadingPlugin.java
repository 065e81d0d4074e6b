/*
 * Turns the "hide" and "show" actions into the local broadcasts "notify-hide-loading" and
 * "notify-show-loading" on the application context. Each replies OK with true, since both helpers
 * always return true. Other actions return false, so Cordova reports them as invalid.
 */
package com.fenrerex.nl.xservices.plugins;

import android.content.Intent;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class LoadingPlugin extends CordovaPlugin {
    private boolean hideLoading() {
        Intent i = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(i);
        return true;
    }

    private boolean showLoading() {
        Intent i = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(i);
        return true;
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if ("hide".equalsIgnoreCase(action)) {
            // The reply is sent right after the broadcast call returns.
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, hideLoading()));
            return true;
        } else if ("show".equalsIgnoreCase(action)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, showLoading()));
            return true;
        } else {
            return false;
        }
    }
}
