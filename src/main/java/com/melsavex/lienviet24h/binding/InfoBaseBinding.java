/*
 * Declares the common shape for bindings of an info layout with a logo, an action row, a title and
 * a content text. A subclass constructor hands in each view, and each is exposed as a final field.
 * Subclasses must implement setViewModel to accept a Cinema, and the protected viewModel field is
 * there to hold it.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.Cinema;

public abstract class InfoBaseBinding extends ViewDataBinding {

    public final ImageView logoView;
    public final LinearLayout actionLayout;
    public final TextView titleView;
    public final TextView contentView;
    protected Cinema viewModel;
    protected InfoBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoView, LinearLayout actionLayout, TextView titleView, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.contentView = contentView;
    }
    public abstract void setViewModel(Cinema viewModel);
}
