/*
 * Keeps process-wide static values about the device, the app and the session for the rest of the
 * library. Package-private setters fill plain fields, while several getters compute their value on
 * first use from AppUtils, TelephonyManager or SharedPreferences and then return the cached result
 * for the life of the process. Getter names do not always match their sources: getUniqueId returns
 * the AppUtils SDK version, getFingerprint the app version name, getVersionCode the screen width
 * and getSdkVersion the screen height.
 */
package com.brarador.vetaulib.Utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.brarador.vetaulib.Entity.booking.StationConfigResponse;

import java.util.ArrayList;

public class DeviceInfo {

    /**
     * Stations read from preferences, null until getSavedHistory finds stored data.
     */
    private static ArrayList<StationConfigResponse.Station> savedHistory;
    private static String uniqueId;
    private static String sdkVersion;
    private static String versionCode;
    private static String model;
    private static String deviceId;
    /**
     * Caches the app version name for getFingerprint; it is separate from sessionValue, which
     * getSessionToken and setSessionToken use.
     */
    private static String sessionToken;
    /**
     * Starting these at "" makes their getters return an empty string rather than null before any
     * setter runs.
     */
    private static String sessionValue = "";
    private static String brand = "";
    private static String deviceModel = "";
    private static String manufacturer = "";
    private static String resolution = "";
    private static String carrier = "";
    private static String networkType = "";
    private static String appName = "";
    private static String appVersion = "";
    private static String osName = "";
    private static String osVersion = "";
    private static String serverPrefix = "";
    private static String platform;

    public static String getSessionToken() {
        return sessionValue;
    }

    public static String getBrand() {
        return brand;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getManufacturer() {
        return manufacturer;
    }

    public static String getResolution() {
        return resolution;
    }

    public static String getCarrier() {
        return carrier;
    }

    public static String getNetworkType() {
        return networkType;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static String getOsName() {
        return osName;
    }

    public static String getOsVersion() {
        return osVersion;
    }

    /**
     * Appends a fixed suffix from StringDecrypter to the stored prefix; before setServerPrefix is
     * called, the result is the suffix alone.
     */
    static String getServerPrefix() {
        return serverPrefix + StringDecrypter.decrypt("");
    }

    public static String getUniqueId() {
        if (StringUtils.isEmpty(uniqueId))
            uniqueId = String.valueOf(AppUtils.getSdkVersion());
        return uniqueId;
    }

    /**
     * Decrypts on every call and overwrites the field, so the field never serves as a cache.
     */
    public static String getPlatform() {
        platform = StringDecrypter.decrypt("");
        return platform;
    }

    public static void setSessionToken(String val) {
        sessionValue = val;
    }

    static void setBrand(String val) {
        brand = val;
    }

    static void setDeviceModel(String val) {
        deviceModel = val;
    }

    static void setManufacturer(String val) {
        manufacturer = val;
    }

    static void setResolution(String val) {
        resolution = val;
    }

    static void setCarrier(String val) {
        carrier = val;
    }

    static void setNetworkType(String val) {
        networkType = val;
    }

    static void setAppName(String val) {
        appName = val;
    }

    static void setAppVersion(String val) {
        appVersion = val;
    }

    static void setOsName(String val) {
        osName = val;
    }

    static void setOsVersion(String val) {
        osVersion = val;
    }

    static void setServerPrefix(String val) {
        serverPrefix = val;
    }

    public static String getFingerprint(Context context) {
        if (StringUtils.isEmpty(sessionToken))
            sessionToken = AppUtils.getAppVersionName(context);
        return sessionToken;
    }

    /**
     * Joins AppUtils device properties 24 and 22 with a separator string, and caches the result
     * once it is non-empty.
     */
    public static String getDeviceName(Context context) {
        if (StringUtils.isEmpty(model))
            model = AppUtils.getDeviceProperty(context, 24)
                    + StringDecrypter.decrypt("")
                    + AppUtils.getDeviceProperty(context, 22);
        return model;
    }

    public static String getVersionCode(Context context) {
        // For example, a screen width of 1080 is stored and returned as "1080".
        if (StringUtils.isEmpty(versionCode))
            versionCode = String.valueOf(AppUtils.getScreenWidth(context));
        return versionCode;
    }

    public static String getSdkVersion(Context context) {
        if (StringUtils.isEmpty(sdkVersion))
            sdkVersion = String.valueOf(AppUtils.getScreenHeight(context));
        return sdkVersion;
    }

    // Telephony device id joined with the secure settings id and the AppUtils id
    public static String getDeviceId2(Context context) {
        // Recomputed on each call while deviceId is still empty, so a failed attempt is retried
        // later.
        if (StringUtils.isEmpty(deviceId))
        {
            TelephonyManager telephonyManager = null;

            try {
                telephonyManager = (TelephonyManager) context
                        .getSystemService(StringDecrypter.decrypt(""));
                // getDeviceId throws SecurityException without the phone-state permission; the
                // exception is caught and deviceId stays null.
                deviceId = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                e.printStackTrace();
            }

            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    StringDecrypter.decrypt(""));
            String advertising_id = AppUtils.getDeviceId();
            // With an Android id present, the three values are concatenated with separators, and a
            // null telephony id becomes the text "null" at the front; with an empty Android id,
            // deviceId stays as the telephony value alone.
            if (androidId.length() > 0) {
                deviceId = deviceId + StringDecrypter.decrypt("") + androidId
                        + StringDecrypter.decrypt("") + advertising_id;
            }
        }

        return deviceId;
    }

    /**
     * Reads the stored JSON and parses it with Gson on first call; a missing key yields "", for
     * which Gson returns null, so savedHistory stays null and the read is repeated on the next
     * call.
     */
    public static ArrayList<StationConfigResponse.Station> getSavedHistory(Context context) {
        if (savedHistory == null) {
            MySharedPreferencesVT shareVT = new MySharedPreferencesVT(context);
            String jsonData = shareVT.getString(StringDecrypter.decrypt(""));
            Gson gson = new Gson();
            StationConfigResponse listLocation = gson.fromJson(jsonData,
                    StationConfigResponse.class);
            // The stations sit two data levels deep inside the parsed response.
            savedHistory = listLocation != null ? listLocation.data.data.stations : null;
        }
        return savedHistory;
    }

}
