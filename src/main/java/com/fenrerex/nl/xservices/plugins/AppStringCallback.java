/*
 * Sends each value reported by a StringListener to JavaScript as an OK result, carrying the string
 * unchanged.
 */
package com.fenrerex.nl.xservices.plugins;

import com.melsavex.lienviet24h.widgets.StringListener;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

class AppStringCallback implements StringListener {
    final AppPlugin plugin;
    final CallbackContext callbackContext;

    AppStringCallback(AppPlugin plugin, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onValueChanged(String newValue) {
        // keepCallback stays false here, so Cordova treats this as the callback's final result.
        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, newValue);
        this.callbackContext.sendPluginResult(pluginResult);


    }
}
