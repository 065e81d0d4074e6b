/*
 * The case-sensitive "show" action opens TransDetailsFragment with the first argument's JSON text
 * stored in the bundle under "item". The fragment goes into fl_native or fl_hybrid depending on
 * the app mode. OK is sent before the fragment change is posted, so success means the request was
 * accepted, not that the screen was shown. JSON errors propagate out of execute to Cordova.
 */
package com.fenrerex.nl.xservices.plugins;

import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.request.transfer.TransDetailsFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestTransferPlugin extends CordovaPlugin {
    private void showRequestTransfer(JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (args.length() == 0) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid parameter"));
            return;
        }

        // getJSONObject throws a JSONException when the argument is not an object, and the
        // exception propagates out of execute.
        JSONObject requestTransferObject = args.getJSONObject(0);
        if (requestTransferObject == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid parameter. Parameter is json object only"));
            return;
        }

        // This reply is sent even when no MainActivity exists and nothing opens.
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        Bundle bundle = new Bundle();
        // The whole object is stored as JSON text. The fragment receives it under "item", not as
        // separate fields.
        bundle.putString("item", requestTransferObject.toString());
        if (MainActivity.getInstance() != null) {

            // The container depends on MFPApplication.isNativeMode(): fl_native when true, otherwise
            // fl_hybrid.
            if (MFPApplication.isNativeMode()) {
                MainActivity.getInstance().runOnUiThread(() -> {
                    MainActivity.getInstance().goToFragment(R.id.fl_native, new TransDetailsFragment(), bundle);
                });
            } else {
                MainActivity.getInstance().runOnUiThread(() -> {
                    MainActivity.getInstance().goToFragment(R.id.fl_hybrid, new TransDetailsFragment(), bundle);
                });

            }
        }
    }


    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("show")) {
            showRequestTransfer(args, callbackContext);

            return true;
        } else {
            return false;
        }
    }
}
