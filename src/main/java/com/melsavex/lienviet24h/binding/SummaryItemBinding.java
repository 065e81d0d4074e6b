/*
 * Declares the binding contract for a row holding a container layout and two text views, filled
 * from a BonusWinner that is given through setViewModel and kept in the protected field.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BonusWinner;

public abstract class SummaryItemBinding extends ViewDataBinding {

    public abstract void setViewModel(BonusWinner viewModel);
    /**
     * The three views arrive already resolved from the layout and stay fixed for the life of the
     * binding.
     */
    protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView titleView
        , android.widget.TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;
    protected BonusWinner viewModel;
}
