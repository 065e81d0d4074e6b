/*
 * Screen operations that the voucher presenter and its callback drive: render the ticket list,
 * show a notice dialog, and close.
 */
package com.melsavex.lienviet24h.ui.movie.seevoucherbhd;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.TicketInfo;

import java.util.List;

public interface SeeEVoucherView extends BaseView {
    void showTickets(List<TicketInfo> tickets);

    void showNotifyDialog(String message, String closeText, Boolean closeOnConfirm);

    void closeScreen();
}
