/*
 * On each global layout pass, measures how much of a view is covered by comparing the view's
 * height with the window's visible frame. It reports the view height, the visible height and their
 * difference to JavaScript in density-independent units. Nothing is sent when the visible frame is
 * at least as tall as the view; that case is only logged as the keyboard being hidden.
 */
package com.fenrerex.nl.xservices.plugins;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final float density;
    final CallbackContext callbackContext;
    final DevicePlugin plugin;

    KeyboardHeightListener(DevicePlugin plugin, View view, float density, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.view = view;
        this.density = density;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onGlobalLayout() {
        int heightOfScreen = this.view.getHeight();
        Log.w("getKeyboardHeight", String.format("layout height: %d", heightOfScreen));
        Rect r = new Rect();
        this.view.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        Log.w("getKeyboardHeight", String.format("visible height: %d", visibleHeight));
        int height = heightOfScreen - visibleHeight;
        Log.w("getKeyboardHeight", String.format("keyboard height: %d", height));
        // A visible height equal to or greater than the view height means nothing is covered, so
        // no result is sent on that pass.
        if (visibleHeight < heightOfScreen) {
            JSONObject res = new JSONObject();


            try {
                // Pixels are divided by density and rounded up. For example, with density 2.75 a
                // height of 1920 px becomes ceil(698.18) = 699.
                res.put("heightOfScreen", (double) Math.ceil(new Float(heightOfScreen) / this.density));
                res.put("visible", (double) Math.ceil(new Float(visibleHeight) / this.density));
                res.put("height", (double) Math.ceil(new Float(height) / this.density));
            } catch (JSONException e) {
                Log.d("getKeyboardHeight", "error: " + e);
                e.printStackTrace();
            }

            // If a put failed above, the partly filled object is still sent. keepCallback is not
            // set, so Cordova treats this as the callback's final result.
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, res));
        } else {
            Log.w("getKeyboardHeight", "================= HIDE KEYBOARD =====================");
        }

    }
}
