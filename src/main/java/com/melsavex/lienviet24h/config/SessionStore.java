/*
 * Static holder of one token shared across the process; it stays null until setToken is first
 * called.
 */
package com.melsavex.lienviet24h.config;

public class SessionStore {
    private static String token;

    // getter
    public static String getToken() {
        return token;
    }

    // setter
    public static void setToken(String token) {
        SessionStore.token = token;
    }
}
