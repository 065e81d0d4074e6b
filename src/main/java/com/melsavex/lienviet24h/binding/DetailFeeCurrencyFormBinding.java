package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DisplayField;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;

/**
 * Abstract holder for the currency-entry row's views. A subclass supplies setModel and keeps the
 * bound DisplayField in model.
 */
public abstract class DetailFeeCurrencyFormBinding extends ViewDataBinding {
    public final CurrencyEditText amountInput;
    public final LinearLayout container;
    public final View divider;
    protected DisplayField model;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setModel(DisplayField displayField);

    /**
     * Views arrive as amount input, container, title, subtitle, divider. This is not the field
     * order, so callers must follow the parameter list.
     */
    protected DetailFeeCurrencyFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CurrencyEditText amountInput2, LinearLayout container2, TextView titleView2, TextView subtitleView2, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput2;
        this.container = container2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.divider = divider2;
    }
}
