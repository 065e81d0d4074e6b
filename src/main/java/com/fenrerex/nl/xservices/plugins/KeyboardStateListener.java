/*
 * Tracks the soft keyboard on every global layout pass and streams its state to JavaScript over a
 * kept callback. It measures the gap between the screen height and the bottom of the root view's
 * visible frame, converts it to dp, and compares it with the previous pass's value held in
 * previousHeight. It sends "S" plus the height when the gap is over 100 dp and has changed. It
 * sends "H" when the gap falls by more than 100 dp to 100 dp or less.
 */
package com.fenrerex.nl.xservices.plugins;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.ViewTreeObserver;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

class KeyboardStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final float density;
    final CallbackContext callbackContext;
    final KeyboardPlugin plugin;
    /**
     * Gap in dp from the last pass; it starts at 0 as the baseline.
     */
    int previousHeight;

    KeyboardStateListener(KeyboardPlugin plugin, float density, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.density = density;
        this.callbackContext = callbackContext;
        this.previousHeight = 0;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        this.plugin.rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = this.plugin.rootView.getRootView().getHeight();
        // From Lollipop onward, the display size replaces the root view height, so the gap is
        // measured against the full display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Display display = this.plugin.cordova.getActivity().getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            screenHeight = point.y;
        }

        int heightDifference = screenHeight - r.bottom;
        // The cast truncates. For example, density 3.0 and a 900 px gap give 300 dp, which is
        // above the 100 dp threshold.
        int realHeightDiff = (int) ((float) heightDifference / this.density);
        // Reports "S<height>" when the keyboard appears and "H" when it hides
        if (realHeightDiff > 100 && realHeightDiff != this.previousHeight) {
            String keyboardStateDetail = "S" + Integer.toString(realHeightDiff);
            PluginResult result = new PluginResult(PluginResult.Status.OK, keyboardStateDetail);
            result.setKeepCallback(true);
            if (result.getKeepCallback()) {
                this.callbackContext.sendPluginResult(result);
            }
        } else if (realHeightDiff != this.previousHeight && this.previousHeight - realHeightDiff > 100) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, "H");
            result.setKeepCallback(true);
            if (result.getKeepCallback()) {
                this.callbackContext.sendPluginResult(result);
            }
        }

        // Stored on every pass, including passes that sent nothing, so small changes also move the
        // baseline.
        this.previousHeight = realHeightDiff;
    }
}
