/*
 * Cordova plugin whose "show" action opens an option dialog on MainActivity with a title, a
 * message and optional button labels, and answers through SimpleDialogCallback. Fewer than two
 * arguments give an "Invalid argument" ERROR. While the OTP confirmation screen is open, the
 * request is ignored and no result is sent.
 */
package com.fenrerex.nl.xservices.plugins;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class SimpleDialogPlugin extends CordovaPlugin {

    /**
     * Kept as a field, unlike cancelLabel, and reset on every show; it is null when only one label
     * is given.
     */
    String acceptLabel;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if ("show".equalsIgnoreCase(action)) {
            if (args.length() < 2) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            } else if (GeneralConfirmOtpActivity.getInstance() == null) {
                showConfirmDialog(args, callbackContext);
            }
        }

        return true;
    }


    private void showConfirmDialog(JSONArray args, final CallbackContext callbackContext) {
        try {
            String title = args.getString(0);
            String message = args.getString(1);
            acceptLabel = MFPApplication.getInstance().getString(R.string.common_accept);
            String cancelLabel = MFPApplication.getInstance().getString(R.string.common_cancel);
            // A third argument is a label array. Two or more entries set accept and cancel, e.g.
            // ["Yes","No"]. A single entry sets only cancel and nulls accept. An empty array
            // throws and ends in the catch below.
            if (args.length() > 2) {
                JSONArray labelArray = args.getJSONArray(2);
                if (labelArray.length() > 1) {
                    acceptLabel = labelArray.getString(0);
                    cancelLabel = labelArray.getString(1);
                } else {
                    acceptLabel = null;
                    cancelLabel = labelArray.getString(0);
                }
            }

            // With no MainActivity instance, nothing is shown and no result is sent.
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().showOptionDialog(title, message, acceptLabel, cancelLabel, new SimpleDialogCallback(this, callbackContext));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed arguments still answer OK, with no payload.
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
        }
    }
}
