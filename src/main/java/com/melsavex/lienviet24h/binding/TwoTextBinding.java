/*
 * Abstract base holding two text views and a divider view. Subclasses pass them in through this
 * constructor.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View divider;

    protected TwoTextBinding(Object _bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, View divider) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve.
        super(_bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

}
