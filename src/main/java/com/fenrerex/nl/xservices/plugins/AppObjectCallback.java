/*
 * Turns RefreshListener events into OK results for JavaScript. onResult serialises the item only
 * when it is a ProviderItem. Any other type, a null item, or a failed conversion yields an OK with
 * no payload, and onRefresh does the same.
 */
package com.fenrerex.nl.xservices.plugins;

import com.melsavex.lienviet24h.widgets.RefreshListener;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.util.JsonUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;

class AppObjectCallback implements RefreshListener {
    final AppPlugin plugin;
    final CallbackContext callbackContext;

    AppObjectCallback(AppPlugin plugin, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onResult(Object item) {
        // instanceof is false for null, so a null item takes the empty OK branch below.
        if (item instanceof ProviderItem) {
            JSONObject res = JsonUtils.toJsonObject(item);
            if (res != null) {
                this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, res));
            } else {
                this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
            }
        } else {
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        }

    }

    @Override
    public void onRefresh() {
        // A refresh carries no data, so JavaScript receives the same empty OK as for a result that
        // was not a ProviderItem.
        this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
    }
}
