/*
 * Wraps one private SharedPreferences file, whose name comes from StringDecrypter, and holds the
 * key constants the library stores under. Reads fall back to false or "" when a key is missing.
 * Writes go through a single Editor made in the constructor and are committed at once after each
 * put.
 */
package com.brarador.vetaulib.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferencesVT {

    public static final String KEY_LOCATION_tETAG = StringDecrypter.decrypt("");
    public static final String KEY_PARNER_ID = StringDecrypter.decrypt("");
    public static final String KEY_LICENSE = StringDecrypter.decrypt("");
    public static final String KEY_PHONE = StringDecrypter.decrypt("");
    public static final String KEY_USER_NAME = StringDecrypter.decrypt("");
    public static final String KEY_THAMSO = StringDecrypter.decrypt("");
    public static final String KEY_SESSION_ID = StringDecrypter.decrypt("");
    public static final String KEY_TEMPLATE = StringDecrypter.decrypt("");
    public static final String KEY_EMAIL = StringDecrypter.decrypt("");
    public static final String BANK_TOKEN = StringDecrypter.decrypt("");
    public static final String KEY_OTTTOKEN = StringDecrypter.decrypt("");
    public static final String KEY_LANGUAGE = StringDecrypter.decrypt("");
    public static final String KEY_TOKEN = StringDecrypter.decrypt("");
    public static final String COMPANY_NAME = StringDecrypter.decrypt("");
    public static final String CLIENT_ID = StringDecrypter.decrypt("");
    public static final String KEY_LINKURL = StringDecrypter.decrypt("");
    public static final String KEY_FINISH = StringDecrypter.decrypt("");
    public static final String KEY_OPENKEYLICENSE = StringDecrypter.decrypt("");

    private SharedPreferences my_share;
    private SharedPreferences.Editor editor;

    public MySharedPreferencesVT(Context context) {
        my_share = context.getSharedPreferences(StringDecrypter.decrypt(""),
                Context.MODE_PRIVATE);
        editor = my_share.edit();
    }

    public boolean checkKey(String key) {
        return my_share.contains(key);
    }

    /**
     * A missing key returns false, which cannot be told apart from a stored false; checkKey makes
     * the distinction.
     */
    public boolean getBoolean(String key) {
        return my_share.getBoolean(key, false);
    }

    /**
     * A missing key returns "" rather than null, and this value is what DeviceInfo.getSavedHistory
     * passes to Gson.
     */
    public String getString(String key) {
        return my_share.getString(key, "");
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes to storage synchronously on the calling thread, and its success flag is
        // not checked here.
        editor.commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

}
