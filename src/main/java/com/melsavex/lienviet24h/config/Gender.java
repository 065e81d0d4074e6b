package com.melsavex.lienviet24h.config;

/**
 * valueOf accepts only the exact names M and F.
 */
public enum Gender {
    M, // male
    F, // female
}
