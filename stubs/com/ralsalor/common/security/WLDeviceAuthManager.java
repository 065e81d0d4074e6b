// Stand-in for the MobileFirst 8 client's device manager (com.worklight.common.security.WLDeviceAuthManager): a device id kept in the app's preferences.
package com.ralsalor.common.security;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class WLDeviceAuthManager {

    private static final WLDeviceAuthManager INSTANCE = new WLDeviceAuthManager();

    public static WLDeviceAuthManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getDeviceUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mfp_device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_uuid", id).apply();
        }
        return id;
    }
}
