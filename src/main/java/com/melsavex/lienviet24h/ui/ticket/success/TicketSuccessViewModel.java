/*
 * Holds the display text for the ticket success screen as observable fields bound by the layout.
 * The fields are filled once in the constructor from the given payment, and user actions are
 * forwarded to the view.
 */
package com.melsavex.lienviet24h.ui.ticket.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PaymentInfo;
import com.melsavex.lienviet24h.util.FormatUtils;

public class TicketSuccessViewModel implements TicketSuccessViewModelContract {
    public ObservableField<String> title;
    public ObservableField<String> transTime;
    public ObservableField<String> amount;
    public ObservableField<String> payCode;

    private Context context;
    private TicketSuccessView view;

    private PaymentInfo ticket;

    TicketSuccessViewModel(Context context, TicketSuccessView view, PaymentInfo ticket) {
        this.context = context;
        this.view = view;
        this.ticket = ticket;

        bindTicketData();
    }

    /**
     * The fields are created here, inside the constructor, so they exist before the activity binds
     * this model. The ticket must be non-null. The amount is the formatted number followed by the
     * currency string, and the pay code is inserted into a format string resource.
     */
    private void bindTicketData() {
        title = new ObservableField<>();
        transTime = new ObservableField<>();
        amount = new ObservableField<>();
        payCode = new ObservableField<>();

        title.set(context.getString(R.string.common_notify));

        transTime.set(this.ticket.getTransTime());
        amount.set(FormatUtils.formatNumberString(this.ticket.getAmount()) +
                "" + context.getString(R.string.common_currency_symbol));
        payCode.set(context.getString(R.string.train_ticket_success_pay_code, this.ticket.getPayCode()));
    }

    @Override
    public void start() {
        // NO-OP.
    }

    @Override
    public void stop() {
        // NO-OP.
    }

    public void closeScreen() {
        view.finishWithResult();
    }

    public void requestStoragePermission() {
        view.openStoragePermission();
    }

}
