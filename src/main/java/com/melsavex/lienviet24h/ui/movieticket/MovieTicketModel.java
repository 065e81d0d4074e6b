/*
 * Lifecycle contract for the movie ticket view model, with nothing added to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.movieticket;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface MovieTicketModel extends LifecycleListener {
}
