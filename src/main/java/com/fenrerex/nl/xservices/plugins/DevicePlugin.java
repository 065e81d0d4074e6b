/*
 * Answers JavaScript calls with device facts: a device name, screen metrics in scaled units, the
 * device id and a lock status, and it starts long-lived listeners for keyboard and window height.
 * execute dispatches on the case-insensitive action name. deviceName, screenSize and getDeviceId
 * reply at once. getScreenDisplaySize and getKeyboardHeight register global-layout listeners that
 * keep the callback and reply later. getLockStatus returns a stored "lockstatus" preference when
 * one is usable. Otherwise it builds a request header and invokes a server procedure whose answer
 * goes to LockStatusCallback. prefs and prefsEditor are assigned in getLockStatus and used by
 * nextClientReqCount, so generateRequestId works only after getLockStatus has set them.
 */
package com.fenrerex.nl.xservices.plugins;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.config.RequestContext;
import app.util.DeviceUtils;
import app.util.SharedPrefs;
import app.util.StringUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.ralsalor.common.security.WLDeviceAuthManager;
import com.ralsalor.e.a.WLClient;

import java.util.Date;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevicePlugin extends CordovaPlugin {

    /**
     * Handle to the "clientReqCount" preferences file. It is null until the first getLockStatus
     * call and is reassigned on every call.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Returns the default display's size in pixels. getScreenSize uses it for reported sizes and
     * watchScreenDisplaySize uses it for the device height.
     */
    public static Point getDisplaySize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        return point;
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged, so "samsung" becomes
     * "Samsung". Null or empty input gives "".
     */
    private static String capitalize(final String line) {
        if (line == null || line.length() == 0) {
            return "";
        }
        char first = line.charAt(0);
        if (Character.isUpperCase(first)) {
            return line;
        } else {
            return Character.toUpperCase(first) + line.substring(1);
        }
    }

    /**
     * Prefers the Bluetooth adapter's name. If there is no adapter, the name is null, or any
     * exception occurs (it is logged as a warning), the name is built from Build fields instead.
     */
    private String getDeviceName() {
        String deviceName = "";
        try {
            BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
            if (myDevice != null) {
                deviceName = myDevice.getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(DevicePlugin.class.getName(), "CHUA CAP QUYEN BLUETOOTH CHO UNG DUNG");

        }

        if (isBlank(deviceName)) {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // startsWith is case-sensitive. MANUFACTURER "Google" with MODEL "Google Pixel" gives
            // "Google Pixel". MANUFACTURER "samsung" with MODEL "SM-G960F" gives "Samsung
            // SM-G960F".
            if (model.startsWith(manufacturer)) {
                deviceName = capitalize(model);
            } else {
                deviceName = String.format("%s %s", capitalize(manufacturer), model);
            }
        }
        return deviceName;
    }

    /**
     * Scaled values are pixels divided by scale and rounded up. For example, width 1080 at scale
     * 2.75 gives ceil(392.7) = 393. The origin fields stay in raw pixels.
     */
    private boolean getScreenSize(JSONArray args, CallbackContext callbackContext) {
        Activity activity = this.cordova.getActivity();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Point displaySize = getDisplaySize(activity);

        // scaledDensity is density times the user's font scale, so the reported units also change
        // with the font-size setting.
        float scale = metrics.scaledDensity;

        int statusBarHeight = getStatusBarHeight(activity);

        Resources resources = activity.getResources();
        // The navigation bar height comes from a platform dimension resource and is 0 when the
        // resource is absent. It is only reported and is never subtracted from height.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Math.ceil returns a double, so the scaled fields are sent as numbers such as 393.0,
            // while originWidth and originHeight are integers.
            jsonObject.put("width", Math.ceil(displaySize.x / scale));
            jsonObject.put("originWidth", displaySize.x);
            jsonObject.put("statusBarHeight", Math.ceil(statusBarHeight / scale));
            jsonObject.put("navigationBarHeight", Math.ceil(navigationBarHeight / scale));

            // Without the fullscreen flag the status bar is subtracted. For example, a height of
            // 2160 px with a 66 px bar gives originHeight 2094 and height ceil(2094 / 2.75) = 762.
            if (isFullScreen()) {
                jsonObject.put("fullScreen", true);
                jsonObject.put("height", Math.ceil(displaySize.y / scale));
                jsonObject.put("originHeight", displaySize.y);
            } else {
                jsonObject.put("fullScreen", false);
                jsonObject.put("height", Math.ceil((displaySize.y - statusBarHeight) / scale));
                jsonObject.put("originHeight", displaySize.y - statusBarHeight);
            }
            jsonObject.put("scale", scale);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, jsonObject));
        return true;
    }

    /**
     * Returning false for an unknown action makes Cordova report it as an invalid action to the
     * caller.
     */
    @Override
    public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) {
        if ("deviceName".equalsIgnoreCase(action)) {
            String deviceName = getDeviceName();
            if (isBlank(deviceName))
                Log.w("WalletApp", "Can not get device name of device");

            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, deviceName));
            return true;
        } else if ("screenSize".equalsIgnoreCase(action)) {
            return getScreenSize(args, callbackContext);
        } else if ("getScreenDisplaySize".equalsIgnoreCase(action)) {
            return watchScreenDisplaySize(args, callbackContext);

        } else if ("getKeyboardHeight".equalsIgnoreCase(action)) {
            return watchKeyboardHeight(args, callbackContext);
        } else if ("getLockStatus".equalsIgnoreCase(action)) {
            return getLockStatus(args, callbackContext);
        } else if ("wlCommonInitSuccess".equalsIgnoreCase(action)) {
            // Only a local broadcast is sent. The callback is never answered for this action.
            Intent intent = new Intent("notify-common-init-success");
            LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(intent);
            return true;
        } else if ("getDeviceId".equalsIgnoreCase(action)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, DeviceUtils.getUniqueDeviceId(MFPApplication.getInstance())));
            return true;
        }
        return false;
    }

    /**
     * Uses the platform's status bar dimension when it exists. Otherwise it falls back to 24 dp
     * (25 dp before API 23), converted with density and rounded up; for example, 24 at density 2.0
     * gives 48 px.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // use static height
        int height = 25;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            height = 24;
        }
        return (int) Math.ceil(height * resources.getDisplayMetrics().density);
    }

    /**
     * Null gives true. Text that is not JSON or has no "nil" key gives false. Otherwise the value
     * of "nil" is returned.
     */
    public boolean isNilResponse(String response) {
        if (response == null) return true;
        boolean nil = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            nil = jsonObject.getBoolean("nil");
        } catch (JSONException e) {

        }
        return nil;
    }

    private boolean getLockStatus(final JSONArray args, final CallbackContext callbackContext) {
        String statusString = SharedPrefs.getStringPref(cordova.getActivity(), "lockstatus", null);

        // Must run before generateRequestId at 200, because nextClientReqCount reads and writes
        // through these fields.
        prefs = this.cordova.getActivity().getSharedPreferences("clientReqCount", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        PluginResult result;
        // With no usable stored status, an empty OK is sent with keepCallback set, so the same
        // callback stays open for LockStatusCallback's later reply. With no arguments, that empty
        // OK is the only reply.
        if (StringUtils.isBlankOrNil(statusString)) {
            result = new PluginResult(PluginResult.Status.OK);
            result.setKeepCallback(true);
            if (args.length() > 0) {
                try {
                    JSONObject requestObj = args.getJSONObject(0);
                    String transaction = requestObj.getString("transaction");
                    // These are static fields shared across the app. They must be set before
                    // fillPayload so that the header put at 205 carries them.
                    RequestContext.RequestPayload.deviceId = DeviceUtils.getUniqueDeviceId(cordova.getActivity());
                    RequestContext.RequestPayload.clientRequestId = generateRequestId();
                    RequestContext.RequestPayload.appVersion = "1.0.17";

                    JSONObject requestParams = new JSONObject();
                    RequestContext.RequestPayload.fillPayload();
                    requestParams.put("header", RequestContext.RequestPayload.payload);

                    // The "transaction" value from the first argument is passed as the first
                    // constructor argument, together with the fixed procedure name.
                    com.ralsalor.e.a.WLProcedureInvocationData req = new com.ralsalor.e.a.WLProcedureInvocationData(transaction, "TransactionService_checkLockStatusForEndUser", true);
                    Object[] params = {requestParams};
                    WLDeviceAuthManager.getInstance().getDeviceUUID(cordova.getActivity());
                    req.setParameters(params);
                    WLClient.getInstance().invokeProcedure(req, new LockStatusCallback(this, callbackContext));
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = new PluginResult(PluginResult.Status.ERROR, e.getMessage());
                }
            }
        } else {
            // A stored status is returned directly, and no server call is made.
            result = new PluginResult(PluginResult.Status.OK, statusString);
        }
        callbackContext.sendPluginResult(result);

        return true;
    }

    public boolean isFullScreen() {
        // Tests only the FLAG_FULLSCREEN bit of the activity window's current layout flags.
        return (cordova.getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Adds a KeyboardHeightListener to the decor view on every call, and nothing here removes it.
     * The listener owns the callback, so this method sends no result itself.
     */
    private boolean watchKeyboardHeight(final JSONArray args, final CallbackContext callbackContext) {
        Activity activity = cordova.getActivity();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float scale = metrics.scaledDensity;

        // Need top content view like getWindow().getDecorView()
        View contentView = cordova.getActivity().getWindow().getDecorView();

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(this,
                contentView,
                scale,
                callbackContext));
        return true;
    }

    /**
     * Whitespace-only strings are not blank here; only null and "" count.
     */
    private static Boolean isBlank(String input) {
        return input == null || (input != null && input.length() == 0);
    }

    /**
     * Listens on the android.R.id.content view. It passes the display height in pixels and the
     * scaled density so that WindowHeightListener can compare later layouts against them; that
     * listener, not this method, answers the callback.
     */
    private boolean watchScreenDisplaySize(final JSONArray args, final CallbackContext callbackContext) {
        Activity activity = cordova.getActivity();
        Window window = activity.getWindow();

        View contentView = window.getDecorView().findViewById(android.R.id.content);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float scale = metrics.scaledDensity;

        float deviceHeight = getDisplaySize(activity).y;

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new WindowHeightListener(this,
                window,
                deviceHeight,
                scale,
                callbackContext
        ));
        return true;
    }

    /**
     * Reads the stored count, reduces it modulo `modulo`, stores that plus one and returns it. A
     * stored 10000 with modulo 9999 stores 2 and returns 2. A modulo of 0 throws
     * ArithmeticException.
     */
    public long nextClientReqCount(int modulo) {
        long clientReqCount = 0;
        try {
            // Any exception while reading falls back to a count of 0.
            clientReqCount = prefs.getLong("clientReqCount", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        clientReqCount = clientReqCount % modulo;
        prefsEditor.putLong("clientReqCount", clientReqCount + 1);
        prefsEditor.commit();
        return clientReqCount + 1;
    }

    public String generateRequestId() {
        // Adds three parts: the epoch milliseconds modulo three days (259,200,000), the counter (1
        // to 9999), and a random number from 0 to 999. For example, 1,000,000 + 5 + 42 gives
        // "1000047". The result lies between 1 and 259,210,997.
        long requestId = (new Date()).getTime() % (24 * 60 * 60 * 1000 * 3) + nextClientReqCount(9999) + (long) (Math.random() * 1000);
        return String.valueOf(requestId);
    }
}
