/*
 * Builds numeric request ids by adding three parts: the current time folded into a 72-hour window,
 * a stored counter that cycles from 1 to 9999, and a random offset below 1000. generateRequestId
 * opens the preferences store on its first call, and nextCounter depends on that having happened.
 */
package com.melsavex.lienviet24h.util.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.ibm.MFPApplication;

import java.util.Date;

public class RequestCounter {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor prefsEditor;

    public static long generateRequestId() {
        if (prefs == null) {
            prefs = MFPApplication.getInstance().getSharedPreferences("clientReqCount", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
        }

        long currentTimeBased = new Date().getTime() % 259200000;
        return currentTimeBased + nextCounter(9999) + (long) (Math.random() * 1000);
    }

    private static long nextCounter(int limit) {
        long currentId;

        try {
            currentId = prefs.getLong("clientReqCount", 0);
        } catch (Exception ex) {
            currentId = 0;
        }

        // Example: a stored 9999 gives 9999 % 9999 = 0, so 1 is saved and returned. A stored 0
        // also gives 1.
        long newId = (currentId % limit);
        prefsEditor.putLong("clientReqCount", newId + 1);
        prefsEditor.commit();
        return newId + 1;
    }
}
