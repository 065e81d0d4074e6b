/*
 * Drives MainActivity's native navigation from JavaScript: switching tabs, opening the
 * registration and settings fragments, opening the map screen, and reading or setting the
 * notification count. Fragment changes run through runOnUiThread only when the static MainActivity
 * instance exists; otherwise those actions do nothing. execute returns true for every action, so
 * unknown actions are not reported as invalid. Only open, getRingNumber and argument errors send a
 * callback result.
 */
package com.fenrerex.nl.xservices.plugins;

import android.content.Intent;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.registration.RegistrationFragment;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class MainHomePlugin extends CordovaPlugin {

    /**
     * Closes all fragments and resets the header before switching to the tab at args[0], on the UI
     * thread. With no MainActivity it does nothing but still returns true. A non-integer argument
     * gives false.
     */
    private boolean openMainHome(JSONArray args) {
        try {
            // getInt also accepts a numeric string such as "3". The value is effectively final, so
            // the lambda can capture it.
            int hybridIndex = args.getInt(0);
            if (MainActivity.getInstance() != null) {
                // Cordova calls execute off the UI thread, so the fragment changes are posted to it.
                MainActivity.getInstance().runOnUiThread(() -> {
                    MainActivity.getInstance().onBackAllFragments();
                    MainActivity.getInstance().resetHeader();
                    MainActivity.getInstance().selectTab(hybridIndex);
                });
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if ("open".equalsIgnoreCase(action)) {
            if (args.length() == 0) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            } else {
                // The OK carries openMainHome's boolean, so a non-integer index produces OK with
                // false rather than an ERROR.
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, openMainHome(args)));
            }
        } else if ("getRingNumber".equalsIgnoreCase(action)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, MFPApplication.getNotificationCount()));
        } else if ("setRingNumber".equalsIgnoreCase(action)) {
            if (args.length() == 0) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            } else {
                try {
                    // A successful update sends no callback result.
                    updateRingNumber(args.getInt(0));
                } catch (JSONException e) {
                    // A non-integer argument resets the count to 0 instead of failing.
                    updateRingNumber(0);
                }

            }
        } else if ("openRegister".equalsIgnoreCase(action)) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().runOnUiThread(() -> MainActivity.getInstance().goToFragment(R.id.fl_native, new RegistrationFragment(), null));
            }
        } else if ("settingPage".equalsIgnoreCase(action)) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().runOnUiThread(() -> MainActivity.getInstance().openFragmentByCode("-5"));
            }
        } else if ("gotoMap".equalsIgnoreCase(action)) {
            // The map screen is started from MainActivity rather than from the Cordova activity,
            // and no result is sent.
            Intent intent = new Intent(MainActivity.getInstance(), LocationActivity.class);
            MainActivity.getInstance().startActivity(intent);
        }
        return true;
    }


    /**
     * Stores the new count and then broadcasts "notify-refresh-app-noti-ui" on the application
     * context.
     */
    private void updateRingNumber(int ring) {
        // The broadcast is sent after MFPApplication.setNotificationCount(ring) returns, so receivers of
        // "notify-refresh-app-noti-ui" run after it.
        MFPApplication.setNotificationCount(ring);
        Intent i = new Intent("notify-refresh-app-noti-ui");
        LocalBroadcastHelper.getInstance(this.cordova.getActivity().getApplicationContext()).sendBroadcast(i);
    }
}
