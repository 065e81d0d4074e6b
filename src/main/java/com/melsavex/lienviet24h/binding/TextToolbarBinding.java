/*
 * Holds a title and subtitle text, a content frame, a relative layout and a common toolbar, with a
 * PlaceholderViewModel slot. It declares no setter; subclasses that fill mViewModel also supply
 * the binding logic.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ticket.placeholder.PlaceholderViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class TextToolbarBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final FrameLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final CommonToolbar toolbar;
    protected PlaceholderViewModel mViewModel;

    protected TextToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , TextView subtitleView
            , FrameLayout contentLayout
            , RelativeLayout rootLayout
            , CommonToolbar toolbar
    ) {
        // The base setup with the binding component, the root and the observed field count comes
        // first; each view then goes into a public final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
