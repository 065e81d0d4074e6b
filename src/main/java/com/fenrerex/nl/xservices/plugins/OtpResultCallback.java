/*
 * Forwards each input from an InputListener to JavaScript as an OK string result. It keeps the
 * callback open so the same JavaScript handler receives every later input.
 */
package com.fenrerex.nl.xservices.plugins;

import com.melsavex.lienviet24h.widgets.InputListener;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

class OtpResultCallback implements InputListener {
    final OTPPlugin plugin;
    final CallbackContext callbackContext;

    OtpResultCallback(OTPPlugin plugin, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onInput(String input) {
        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, input);
        // Without keepCallback, Cordova would release the callback after the first input.
        pluginResult.setKeepCallback(true);
        this.callbackContext.sendPluginResult(pluginResult);
    }
}
