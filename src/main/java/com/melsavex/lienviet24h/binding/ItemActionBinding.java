/*
 * Abstract base that holds public final references to an action item's views (icon button, image,
 * container, label and divider). A subclass passes these in after mapping the views; the class
 * adds no binding logic of its own.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {
    public final ImageButton icon;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView label;
    public final View divider;

    protected ItemActionBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton icon,
            ImageView imageView,
            LinearLayout layout,
            TextView label,
            View divider) {
        // localFieldCount tells the data binding base how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.imageView = imageView;
        this.layout = layout;
        this.label = label;
        this.divider = divider;
    }
}
