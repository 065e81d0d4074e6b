/*
 * Final class with no members, so it cannot be subclassed.
 */
package com.melsavex.lienviet24h.config;

public final class AppUtils {
}
