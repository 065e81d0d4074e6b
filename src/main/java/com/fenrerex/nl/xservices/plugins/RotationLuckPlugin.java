/*
 * Requires the first argument to be a non-empty JSON object for any action. For "open", it reads
 * the "goValue" string and opens OpenGiftFragment in fl_hybrid with that value stored under
 * "item". The callback is answered only when the object is empty. Other JSON errors return false
 * without a reply. Other actions with a valid object return true and do nothing.
 */
package com.fenrerex.nl.xservices.plugins;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.luckydraw.gift.OpenGiftFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RotationLuckPlugin extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        try {
            // The argument is read before the action is checked, so every action fails without a
            // usable first argument.
            JSONObject paramObj = args.getJSONObject(0);
            if (paramObj != null && paramObj.length() >= 1) {
                if ("open".equalsIgnoreCase(action)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("item", paramObj.getString("goValue"));
                    MainActivity.getInstance().goToFragment(R.id.fl_hybrid, new OpenGiftFragment(), bundle);
                }
            } else {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // This path is also reached when there is no argument or "goValue" is missing or not a
            // string. It sends no callback result.
            return false;
        }
        return true;
    }
}
