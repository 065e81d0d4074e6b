/*
 * Marks the confirm-ticket presenter as a lifecycle listener without adding methods.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmTicketPresenter extends LifecycleListener {
}
