/*
 * Lazily creates one process-wide wrapper around the app's private preference file "private_pref"
 * and offers string and boolean reads and writes on it. Every put commits to disk before it
 * returns.
 */
package com.melsavex.lienviet24h.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ibm.MFPApplication;

public class SharedPrefsManager {
    //region Private Parts
    private SharedPreferences prefs;
    /**
     * Because getInstance is synchronized, at most one instance is ever built; volatile publishes
     * that reference to all threads.
     */
    private static volatile SharedPrefsManager instance = null;
    //endregion

    //region constructor
    private SharedPrefsManager() {
        // Only this app can read the file.
        prefs = MFPApplication.getInstance().getSharedPreferences("private_pref", Context.MODE_PRIVATE);
    }
    //endregion

    public synchronized static SharedPrefsManager getInstance() {
        // The first call builds the instance from MFPApplication.getInstance(), so it must run
        // after that returns a usable Context.
        if (instance == null)
            instance = new SharedPrefsManager();

        return instance;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit() writes on the calling thread and returns a boolean success flag that this
        // method does not read.
        editor.commit();
    }

    public String getString(String key, String value) {
        // The second argument is only a default, returned when the key is absent.
        return prefs.getString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean value) {
        return prefs.getBoolean(key, value);
    }
}
