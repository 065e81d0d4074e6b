/*
 * Forwards a looked-up MobileConfigDbItem to JavaScript as a JSON object, using the
 * ResultSubscriber success and failure hooks. A conversion that yields null still counts as
 * success and is reported as the string "NOT_FOUND". Any failure sends a bare ERROR.
 */
package com.fenrerex.nl.xservices.plugins;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

class AppLookupCallback extends ResultSubscriber<MobileConfigDbItem> {
    final AppPlugin plugin;
    final CallbackContext callbackContext;

    AppLookupCallback(AppPlugin plugin, CallbackContext callbackContext) {
        super();
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onSuccess(MobileConfigDbItem item) {
        JSONObject res = JsonUtils.toJsonObject(item);
        // A null conversion result is still OK, so JavaScript has to test for the "NOT_FOUND"
        // string before reading any fields.
        if (res != null) {
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, res));
        } else {
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "NOT_FOUND"));
        }
    }

    @Override
    public void onFailure(AppException error) {
        // The AppException is dropped, so JavaScript sees only ERROR, with no message or code.
        this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
    }
}
