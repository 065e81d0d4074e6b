/*
 * Two service modes, PVD and PDD, with no attached data.
 */
package com.melsavex.lienviet24h.config;

public enum ServiceMode {
    PVD,
    PDD,
}
