/*
 * Static logging helpers whose per-level methods have empty bodies. logLong splits a long message
 * into pieces of at most 3000 characters and hands each one to logInfo.
 */
package com.brarador.vetaulib.Utils;

public class LogUtils {
    public static boolean enabled = true;
    public static String tag = System.getProperties().getProperty(StringDecrypter.decrypt("")) + StringDecrypter.decrypt("");
    public static StringBuffer buffer = new StringBuffer();

    // the per-level log methods do nothing

    public static void logInfo(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }

    public static void logLong(String tag, String msg) {
        // Each call takes off 3000 characters, so a 7000-character message gives logInfo calls of
        // 3000, 3000 and 1000. A null message throws here.
        if(msg.length() > 3000) {
            logInfo(tag, msg.substring(0, 3000));
            logLong(tag, msg.substring(3000));
        } else {
            logInfo(tag, msg);
        }
    }

    public static void logWarning(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logException(String tag, Exception e) {
    }
}
