/*
 * Static, non-final settings, so any code can change them at runtime; every value named Ms or
 * Millis is in milliseconds.
 */
package com.melsavex.lienviet24h.config;

public class AppConfig {

    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    public static int idleTimeoutMs = 5 * 60 * 1000;
    public static int maxRetryCount = 5;
    public static int retryDelayMs = 500;
    public static String bankCode = "LPB";
    /**
     * 120000 ms is two minutes.
     */
    public static int otpTimeoutMs = 120000;
    public static boolean enabled = true;
    public static int lockoutDelayMillis = 30 * 1000;
}
