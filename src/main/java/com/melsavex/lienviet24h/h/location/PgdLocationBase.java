/*
 * Marks the location presenter as a lifecycle listener without adding members.
 */
package com.melsavex.lienviet24h.h.location;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PgdLocationBase extends LifecycleListener {
}
