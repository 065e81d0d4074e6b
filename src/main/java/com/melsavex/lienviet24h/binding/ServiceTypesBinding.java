/*
 * Declares the shared views and view-model field of a layout binding that has a RecyclerView and a
 * CommonToolbar. Concrete subclasses supply setViewModel and the binding logic.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.chooseimage.ChooseImageViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ServiceTypesBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    protected ChooseImageViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register.
     */
    protected ServiceTypesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ChooseImageViewModel viewModel);
}
