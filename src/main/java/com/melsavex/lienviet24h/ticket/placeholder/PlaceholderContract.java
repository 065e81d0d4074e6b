/*
 * Marker interface for the placeholder view model, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ticket.placeholder;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PlaceholderContract extends LifecycleListener {
}
