/*
 * Marks the services presenter as a lifecycle listener without adding members.
 */
package com.melsavex.lienviet24h.h.services;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ServicesBase extends LifecycleListener {
}
