/*
 * The "share" and "share_left_menu" actions both call NavigationHelper.shareScreen() and return
 * true without answering the callback. Other actions return false, so Cordova reports them as
 * invalid.
 */
package com.fenrerex.nl.xservices.plugins;

import com.melsavex.lienviet24h.util.NavigationHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class ShareImagePlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        if ("share".equalsIgnoreCase(action)) {
            NavigationHelper.shareScreen();
            return true;
        }
        if ("share_left_menu".equalsIgnoreCase(action)) {
            NavigationHelper.shareScreen();
            return true;
        }
        return false;
    }
}
