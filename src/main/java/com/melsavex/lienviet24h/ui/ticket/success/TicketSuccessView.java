/*
 * Actions the ticket success view model asks of its screen: open the storage permission flow or
 * close with a result.
 */
package com.melsavex.lienviet24h.ui.ticket.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface TicketSuccessView extends BaseView {

    void openStoragePermission();

    void finishWithResult();
}
