package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a list row. The fields are set once in the constructor, and all binding logic
 * belongs to subclasses.
 */
public abstract class EmailListItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView dateView;

    protected EmailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout container
        , TextView titleView
        , TextView subtitleView
        , TextView valueView
        , TextView dateView
        ) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.dateView = dateView;
    }
}
