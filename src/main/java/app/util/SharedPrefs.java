/*
 * Reads and writes string and boolean values in the private "common_pref" preferences file.
 * Methods that take a context accept null and fall back to MFPApplication.getInstance(). Names
 * rejected by StringUtils.isBlankOrNil (null, "", or JSON with "nil" true) are never read or
 * written: getters return their default, and the string writer and removePref return false.
 */
package app.util;

import android.content.Context;

import com.ibm.MFPApplication;

public class SharedPrefs {

    public static String getStringPref(String name) {
        return getStringPref(MFPApplication.getInstance(), name, "");
    }

    public static String getStringPref(Context context,  String name) {
        // A missing key reads as "", the same result as a rejected name.
        return getStringPref(context==null?MFPApplication.getInstance():context, name, "");
    }

    public static boolean removePref(Context context, String name) {
        if (context == null) context = MFPApplication.getInstance();
        if (context == null || StringUtils.isBlankOrNil(name)) return false;
        // apply() writes asynchronously, so true means the edit was queued, not stored; true is
        // also returned when the key did not exist.
        context
                .getSharedPreferences("common_pref", Context.MODE_PRIVATE)
                .edit()
                .remove(name).apply();
        return true;
    }


    public static String getStringPref(Context context, String name, String defaultValue) {
        if (context == null) context = MFPApplication.getInstance();
        if (context == null || StringUtils.isBlankOrNil(name)) return defaultValue;
        return context
                .getSharedPreferences("common_pref", Context.MODE_PRIVATE)
                .getString(name, defaultValue);
    }

    public static boolean putStringPref(Context context, String name, String value) {
        if (context == null) context = MFPApplication.getInstance();
        if (context == null || StringUtils.isBlankOrNil(name)) return false;
        // A null value is passed through, and SharedPreferences treats it as removing the key.
        context
                .getSharedPreferences("common_pref", Context.MODE_PRIVATE)
                .edit()
                .putString(name, value)
                .apply();
        return true;
    }

    public static boolean getBooleanPref(Context context, String name) {
        if(context == null) context = MFPApplication.getInstance();
        if(context == null || StringUtils.isBlankOrNil(name)) return false;
        // A missing key gives false, while a key stored earlier as a string makes getBoolean throw
        // ClassCastException.
        return context
                .getSharedPreferences("common_pref", Context.MODE_PRIVATE)
                .getBoolean(name, false);
    }

    public static void putBooleanPref(Context context, String name, boolean value) {
        if (context == null) context = MFPApplication.getInstance();
        if (context == null || StringUtils.isBlankOrNil(name)) return;
        context
                .getSharedPreferences("common_pref", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(name, value)
                .apply();
    }
}
