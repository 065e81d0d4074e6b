/*
 * The "show" action starts LoginActivity from the Cordova activity. execute returns true for every
 * action and never answers the callback.
 */
package com.fenrerex.nl.xservices.plugins;

import android.content.Intent;

import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class LoginPlugin extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if ("show".equalsIgnoreCase(action)) {
            Intent intent = new Intent(this.cordova.getActivity(), LoginActivity.class);
            this.cordova.getActivity().startActivity(intent);
        }
        return true;
    }
}
