/*
 * Declares the binding contract for an item layout with one image view. Subclasses receive a
 * NotificationMessage and an enabled flag through the two setters and keep them in the protected
 * fields.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.NotificationMessage;

public abstract class ImageItemBinding extends ViewDataBinding {

    public abstract void setViewModel(NotificationMessage viewModel);
    public abstract void setEnabled(boolean enabled);
    /**
     * Subclasses pass in the image view already resolved from the layout, and it is exposed as
     * iconView.
     */
    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public final android.widget.ImageView iconView;
    protected com.melsavex.lienviet24h.model.NotificationMessage viewModel;
    protected boolean enabled;
}
