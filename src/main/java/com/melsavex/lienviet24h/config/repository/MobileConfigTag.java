/*
 * Declares an empty interface with no methods or constants.
 */
package com.melsavex.lienviet24h.config.repository;

public interface MobileConfigTag {
}
