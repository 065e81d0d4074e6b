/*
 * Abstract base for a binding whose layout holds an icon ImageView and a label TextView. The
 * constructor stores both views and passes the local field count on to ViewDataBinding; a subclass
 * implements setViewModel to supply the ServiceMenuItem.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.ServiceMenuItem;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @Bindable
    protected ServiceMenuItem viewModel;

    protected ImageTextItemBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   ImageView icon,
                                   TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setViewModel(@Nullable ServiceMenuItem viewModel);
}
