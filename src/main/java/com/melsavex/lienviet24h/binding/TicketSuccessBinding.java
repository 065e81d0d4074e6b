/*
 * A base binding for a ticket success screen holds final references to its container, content row,
 * status text and toolbar. A subclass passes these views to the constructor and stores the
 * TicketSuccessViewModel through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.ticket.success.TicketSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class TicketSuccessBinding extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * The constructor does not set this, so it is null until a subclass's setViewModel assigns it.
     */
    protected TicketSuccessViewModel viewModel;

    public final TextView statusText;

    public final LinearLayout contentRow;

    public final CommonToolbar toolbar;

    protected TicketSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, LinearLayout contentRow, CommonToolbar toolbar, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentRow = contentRow;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    public abstract void setViewModel(TicketSuccessViewModel viewModel);
}
