/*
 * Declares the base for bindings driven by a single DetailRow. Subclasses receive the row through
 * setViewModel and have a protected viewModel field declared for it.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DetailRow;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    protected DetailRow viewModel;
    protected SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(DetailRow viewModel);
}
