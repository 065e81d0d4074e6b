/*
 * Cordova plugin that matches the action names "setBadge" and "clearBadge" without regard to case.
 * Both pass a count to `BadgeBroadcaster.applyCount`. The application context they need is
 * captured in `initialize`, so `execute` depends on `initialize` having run first. Any other
 * action sends an ERROR result naming the action and returns false.
 */
package com.fenrerex.plugins;

import android.content.Context;

import app.broadcast.BadgeBroadcaster;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that sets or clears the app icon badge through BadgeBroadcaster.
 */
public class BadgePlugin extends CordovaPlugin {
    /**
     * Null until `initialize` runs; both badge actions pass it to `BadgeBroadcaster`.
     */
    private Context context;

    /**
     * Ignores its arguments and applies a count of 0.
     */
    private boolean clearBadge(final JSONArray data, final CallbackContext callbackContext) {
        BadgeBroadcaster.applyCount(context, 0);
        // callback Javascript
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        return true;
    }

    private boolean setBadge(final JSONArray data, final CallbackContext callbackContext) throws JSONException {
        // A null or empty argument array gets an ERROR result instead of a count.
        if (data != null && data.length() > 0) {
            // Only the first element is read. A value that cannot be read as an int throws
            // `JSONException` out of `execute` and skips the ERROR branch below; a numeric string
            // such as "5" is coerced to 5.
            int parseValue = data.getInt(0);
            BadgeBroadcaster.applyCount(context, parseValue);
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        } else {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "argument must be number"));
        }
        // Returns true on both branches because the action was recognised, even when the result
        // sent was ERROR.
        return true;
    }

    @Override
    public boolean execute(String action, JSONArray data, final CallbackContext callbackContext) throws JSONException {
        if ("setBadge".equalsIgnoreCase(action)) {
            return this.setBadge(data, callbackContext);
        }

        if ("clearBadge".equalsIgnoreCase(action)) {
            return this.clearBadge(data, callbackContext);
        }

        // method not found
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, String.format("method %s not found in class %s", action, BadgePlugin.class.getSimpleName())));
        // False tells Cordova the action was not handled.
        return false;
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // The application context is used rather than the activity, so the stored reference does
        // not pin the activity.
        this.context = cordova.getActivity().getApplicationContext();
    }
}
