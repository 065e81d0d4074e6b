/*
 * Declares a binding for a layout with one TextView tied to a DetailRow. A subclass supplies the
 * view to the constructor and implements setViewModel, and mViewModel is the field provided to
 * hold the model.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DetailRow;

public abstract class TitleBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    protected DetailRow mViewModel;

    protected TitleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        // The title view is fixed at construction and never reassigned.
        this.title = title;
    }
    public abstract void setViewModel(DetailRow ViewModel);

}
