/*
 * Declares a binding for a DisplayItem layout with two plain views. The constructor passes the
 * layout root to ViewDataBinding and stores the separate root1 view in the field named root.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DisplayItem;

public abstract class WebContentBinding extends ViewDataBinding {
    public final android.view.View container;
    public final android.view.View root;
    protected DisplayItem mViewModel;

    protected WebContentBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View root1
        , android.view.View container
    ) {
        super(bindingComponent, root, localFieldCount);
        // The field root holds root1, not the layout root given to super; the layout root stays
        // reachable through getRoot().
        this.root = root1;
        this.container = container;
    }
    public abstract void setViewModel(DisplayItem ViewModel);

}
