/*
 * On each global layout pass, reads the window's visible frame. While its height is below
 * heightThreshold, it sends that height divided by scale to JavaScript; passes at or above the
 * threshold send nothing.
 */
package com.fenrerex.nl.xservices.plugins;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

class WindowHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Window window;
    final float heightThreshold;
    final float scale;
    final CallbackContext callbackContext;
    final DevicePlugin plugin;

    WindowHeightListener(DevicePlugin plugin, Window window, float heightThreshold, float scale, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.window = window;
        this.heightThreshold = heightThreshold;
        this.scale = scale;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        View contentView = this.window.getDecorView();
        contentView.getWindowVisibleDisplayFrame(r);
        // The threshold and the frame height are both raw pixels. For example, threshold 1500,
        // frame 1200 and scale 3 send a height of 400.0.
        if ((float) r.height() < this.heightThreshold) {
            JSONObject res = new JSONObject();
            try {
                res.put("height", (double) ((float) r.height() / this.scale));
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // If the put failed, an empty object is still sent. No keepCallback is set, so Cordova
            // treats this as the callback's final result.
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, res));
        }

    }
}
