/*
 * Cordova plugin exposing one action, invoke, which calls a REST adapter service and answers
 * JavaScript through AdapterResponseCallback. Arguments are read by position: index 1 is the
 * service id, 2 the request JSON object and 3 an integer level, while index 0 is not read. A JSON
 * error is answered with ERROR and, when a GeneralConfirmOtpActivity instance exists, is also
 * passed to it as a generic transaction error.
 */
package com.fenrerex.nl.xservices.plugins;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterPlugin extends CordovaPlugin {
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {
        if ("invoke".equalsIgnoreCase(action)) {
            // Fewer than four arguments cannot supply index 3, so the call is rejected before any
            // parsing.
            if (args.length() < 4) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            } else {
                callRestAdapter(args, callbackContext);
            }
        }
        // true is returned for every action, so Cordova never reports an unknown action; actions
        // other than invoke get no reply.
        return true;
    }

    private void callRestAdapter(JSONArray args, CallbackContext callbackContext) {
        try {
            String serviceId = args.getString(1);
            JSONObject xsignJSON = args.getJSONObject(2);
            int level = args.getInt(3);

            AdapterResponseCallback mCallback = new AdapterResponseCallback(this, callbackContext);
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", serviceId, level).execute(xsignJSON, mCallback);
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
            if (GeneralConfirmOtpActivity.getInstance() != null) {
                sendToConfirmOtp(MFPApplication.getInstance().getResources().getString(R.string.common_transaction_undefined), PluginResult.Status.ERROR.name());
            }
        }
    }

    void sendToConfirmOtp(String message, String status) {
            GeneralConfirmOtpActivity.getInstance().onOtpError(message, status);
    }
}
