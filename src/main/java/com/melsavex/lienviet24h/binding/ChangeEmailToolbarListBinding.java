package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.manageemail.changeemail.ChangeEmailPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base for bindings of a recycler view under a CommonToolbar. The views are fixed at construction,
 * and viewModel stays null until a subclass's setViewModel stores it.
 */
public abstract class ChangeEmailToolbarListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    protected ChangeEmailPresenter viewModel;

    protected ChangeEmailToolbarListBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  RecyclerView recyclerView,
                                  CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ChangeEmailPresenter viewModel);
}
