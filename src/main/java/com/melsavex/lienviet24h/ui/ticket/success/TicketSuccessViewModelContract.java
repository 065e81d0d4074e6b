/*
 * Contract for the ticket success view model; it adds nothing beyond the LifecycleListener hooks.
 */
package com.melsavex.lienviet24h.ui.ticket.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TicketSuccessViewModelContract extends LifecycleListener {
}
