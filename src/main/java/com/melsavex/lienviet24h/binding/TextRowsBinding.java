/*
 * Holds typed references to one bill parameter row (title, subtitle and value texts plus a divider
 * view) and to the BillParam bound to them. A concrete subclass passes in the resolved views and
 * implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillParam;

public abstract class TextRowsBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can read the BillParam when binding; it stays null
     * until set.
     */
    protected BillParam mViewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final View dividerView;

    protected TextRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleView, TextView subtitleView, TextView valueView,
                              View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable BillParam viewModel);

}
