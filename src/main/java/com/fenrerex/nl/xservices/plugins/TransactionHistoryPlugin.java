/*
 * Cordova plugin whose "show" action reads categoryCode and providerCode from the first argument
 * and opens the contact history screen on MainActivity. Whatever that screen reports is sent back
 * as a JSON object. A missing or empty first argument makes execute return false, which Cordova
 * treats as an invalid action. Other actions return true without sending a result.
 */
package com.fenrerex.nl.xservices.plugins;


import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.Objects;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryPlugin extends CordovaPlugin {


    /**
     * @param action   The action to execute.
     * @param args     JSONArry of arguments for the plugin.
     * @param callback Callback to be invoked
     * @return True if the arguments were valid, false otherwise.
     */
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callback) {
        try {
            JSONObject jData = args.getJSONObject(0);
            // An object with no keys gets an "Invalid argument" ERROR before false is returned.
            if (jData == null || jData.length() < 1) {
                callback.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
                return false;
            }

            if ("show".equalsIgnoreCase(action)) {
                String categoryCode = app.util.JsonUtils.getStringOrNull(jData, "categoryCode");
                // The providerCode value is passed on as the bill code.
                String billCode = app.util.JsonUtils.getStringOrNull(jData, "providerCode");
                MainActivity.getInstance().openContactHistory(categoryCode, billCode, s -> {
                    // requireNonNull throws inside this callback when the reported value converts
                    // to null, so no result is sent in that case.
                    callback.sendPluginResult(new PluginResult(PluginResult.Status.OK, Objects.requireNonNull(JsonUtils.toJsonObject(s))));
                });
            }

        } catch (JSONException e) {
            // A missing or non-object first argument ends here and returns false without this
            // method sending anything itself.
            e.printStackTrace();
            return false;
        }

        return true;
    }

}
