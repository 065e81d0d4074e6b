/*
 * Cordova plugin that opens a URL in the app's own WebViewActivity. Every action first requires
 * the first argument to be a non-empty JSON object. Only open then acts, passing its url and
 * title, each null when absent, to the activity as extras.
 */
package com.fenrerex.nl.xservices.plugins;

import android.content.Intent;

import app.util.JsonUtils;

import com.melsavex.lienviet24h.ui.webview.WebViewActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrowserPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        try {
            // A missing or non-object first argument throws and is caught below, and returning
            // false makes Cordova report the action as invalid.
            JSONObject options = args.getJSONObject(0);
            if (options == null || options.length() < 1 ) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
                return false;
            }
            if ("open".equalsIgnoreCase(action)) {
                String url = JsonUtils.getStringOrNull(options, "url");
                String title = JsonUtils.getStringOrNull(options, "title");
                Intent intent = new Intent(cordova.getActivity(), WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                cordova.getActivity().startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Actions other than open pass the check and return true without any reply.
        return true;
    }
}
