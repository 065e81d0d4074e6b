/*
 * Lazily created, process-wide MobileConfigTag singleton that holds the shared SharedPrefsManager;
 * getInstance is synchronized so concurrent first calls get one object.
 */
package com.melsavex.lienviet24h.config.repository.impl;

import com.melsavex.lienviet24h.config.repository.MobileConfigTag;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;

public class PreferenceStore implements MobileConfigTag {
    private static MobileConfigTag instance;

    private SharedPrefsManager preferences;

    private PreferenceStore() {
        this.preferences = SharedPrefsManager.getInstance();
    }

    public static synchronized MobileConfigTag getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }
}
