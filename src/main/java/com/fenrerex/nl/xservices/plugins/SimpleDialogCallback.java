/*
 * Sends a dialog's confirm and cancel actions back to a Cordova callback. Confirm always reports
 * OK. Cancel reports OK when `plugin.acceptLabel` is null and ERROR otherwise, so JavaScript can
 * only tell the two apart when an accept label is set.
 */
package com.fenrerex.nl.xservices.plugins;

import com.melsavex.lienviet24h.widgets.CancelableAction;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

class SimpleDialogCallback implements CancelableAction {
    final SimpleDialogPlugin plugin;
    final CallbackContext callbackContext;

    SimpleDialogCallback(SimpleDialogPlugin plugin, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onConfirm() {
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
    }

    @Override
    public void onCancel() {
        // With no accept label, cancelling counts as success, the same as confirming.
        if (plugin.acceptLabel == null)
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        else
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
    }
}
