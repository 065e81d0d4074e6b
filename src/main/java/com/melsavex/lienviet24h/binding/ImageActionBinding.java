/*
 * Holds the views of a layout with a close button, two icons, a bottom layout, an item list, title
 * and subtitle text, and a divider view. It keeps no view model and declares no setter. The
 * constructor hands the binding component, the root and the observed field count to the base
 * class, then stores each view in a public final field for callers to use directly.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageActionBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout bottomLayout;
    public final RecyclerView itemList;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton
            , ImageView leftIcon
            , ImageView rightIcon
            , LinearLayout bottomLayout
            , RecyclerView itemList
            , TextView titleView
            , TextView subtitleView
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomLayout = bottomLayout;
        this.itemList = itemList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }
}
