/*
 * Holds typed references to an icon ImageView and a label TextView. A concrete subclass hands both
 * in through the constructor along with the standard binding arguments.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;

    protected IconTextBinding(Object bindingComponent, View _root, int _localFieldCount, ImageView iconView2, TextView labelView2) {
        super(bindingComponent, _root, _localFieldCount);
        this.iconView = iconView2;
        this.labelView = labelView2;
    }
}
