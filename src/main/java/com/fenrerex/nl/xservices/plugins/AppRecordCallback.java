/*
 * Delivers a MobileConfigDbItem from a ResultSubscriber to JavaScript, encoded with
 * JsonUtils.toJsonObject. It behaves exactly like AppLookupCallback: a JSON object on success, the
 * string "NOT_FOUND" when the conversion gives null, and an ERROR with no message on failure.
 */
package com.fenrerex.nl.xservices.plugins;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

class AppRecordCallback extends ResultSubscriber<MobileConfigDbItem> {
    final AppPlugin plugin;
    final CallbackContext callbackContext;

    AppRecordCallback(AppPlugin plugin, CallbackContext callbackContext) {
        super();
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onSuccess(MobileConfigDbItem item) {
        JSONObject res = JsonUtils.toJsonObject(item);
        // Both outcomes use status OK, so the JavaScript success handler receives either an object
        // or the sentinel string.
        if (res != null) {
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, res));
        } else {
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "NOT_FOUND"));
        }
    }

    @Override
    public void onFailure(AppException error) {
        // No message or code from the AppException is forwarded.
        this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
    }

}
