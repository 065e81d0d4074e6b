/*
 * Hides, shows or tracks the soft keyboard for JavaScript callers. Each action's work runs on
 * Cordova's thread pool. close posts the hide call to the focused view so that it runs on the UI
 * thread. init replaces any earlier KeyboardStateListener on the root view with one bound to the
 * newest callback, and keeps that callback open so the listener can send repeated results.
 */
package com.fenrerex.nl.xservices.plugins;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class KeyboardPlugin extends CordovaPlugin {

    /**
     * rootView and layoutListener record the registration made by the last init, so the next init
     * can remove it. Both are null before the first init.
     */
    View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) {
        if ("close".equalsIgnoreCase(action)) {
            cordova.getThreadPool().execute(() -> {

                final InputMethodManager inputManager = (InputMethodManager) cordova.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                final View currentFocusedView = cordova.getActivity().getCurrentFocus();
                // Hiding needs a window token from the focused view, so without a focused view the
                // call fails.
                if (currentFocusedView == null) {
                    callbackContext.error("No current focus");
                } else {
                    currentFocusedView.post(() -> {
                        if (inputManager != null) {
                            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        callbackContext.success();


                    });
                }
            });
            return true;
        } else if ("show".equalsIgnoreCase(action)) {
            cordova.getThreadPool().execute(() -> {
                final InputMethodManager inputManager = (InputMethodManager) cordova.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput toggles, so a keyboard that is already visible may be hidden by
                // this call.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                callbackContext.success();
            });
            return true;
        } else if ("init".equalsIgnoreCase(action)) {
            cordova.getThreadPool().execute(() -> {

                DisplayMetrics metrics = new DisplayMetrics();
                cordova.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // This uses density, not scaledDensity as DevicePlugin does, so the font scale
                // does not affect these units.
                float scale = metrics.density;

                // Removing the old listener first leaves at most one listener from this plugin on
                // the tree observer.
                if (rootView != null && layoutListener != null) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
                rootView = cordova.getActivity().getWindow().getDecorView().findViewById(android.R.id.content).getRootView();
                layoutListener = new KeyboardStateListener(KeyboardPlugin.this, scale, callbackContext);

                rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                PluginResult result = new PluginResult(PluginResult.Status.OK);
                // Keeping the callback lets KeyboardStateListener send further results on the same
                // callback after this first empty OK.
                result.setKeepCallback(true);
                if (result.getKeepCallback()) {
                    callbackContext.sendPluginResult(result);
                }
            });

            return true;
        } else {
            // Unknown actions return false, so Cordova reports them as invalid.
            return false;
        }
    }

}
