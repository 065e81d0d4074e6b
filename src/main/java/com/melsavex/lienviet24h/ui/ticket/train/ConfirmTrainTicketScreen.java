/*
 * Marker interface that adds no members beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmTrainTicketScreen extends LifecycleListener {

}
