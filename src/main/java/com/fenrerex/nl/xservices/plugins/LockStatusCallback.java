/*
 * Extracts lockStatus from a JSON response nested under Envelope, Body,
 * checkLockStatusForEndUserResponse and return, and returns it to JavaScript. A blank or nil
 * value, a missing key, or an adapter failure each produce the string "N" with status OK. No path
 * here sends an ERROR status.
 */
package com.fenrerex.nl.xservices.plugins;

import app.util.StringUtils;

import com.ralsalor.e.a.WLFailResponse;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

class LockStatusCallback implements com.ralsalor.e.a.WLResponseListener {
    final DevicePlugin plugin;
    final CallbackContext callbackContext;

    LockStatusCallback(DevicePlugin plugin, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onSuccess(com.ralsalor.e.a.WLResponse result) {
        try {
            JSONObject data = result.getResponseJSON().getJSONObject("Envelope");
            data = data.getJSONObject("Body");
            data = data.getJSONObject("checkLockStatusForEndUserResponse");
            data = data.getJSONObject("return");
            String lock = data.getString("lockStatus");
            // Both the shared blank check and the plugin's own isNilResponse must pass before the
            // raw value is forwarded.
            if (!StringUtils.isBlankOrNil(lock) && !this.plugin.isNilResponse(lock)) {
                this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, lock));
            } else {
                this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "N"));
            }
        } catch (JSONException e) {
            // getJSONObject and getString throw when a key is absent, so a missing level falls
            // back to the same "N" default.
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "N"));
        }

    }

    @Override
    public void onFailure(WLFailResponse fail) {
        this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "N"));
    }
}
