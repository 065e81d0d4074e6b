package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a RecyclerView under a CommonToolbar, bound to SeeEVoucherPresenterImpl.
 */
public abstract class EVoucherRecyclerToolbarBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar;
    protected com.melsavex.lienviet24h.ui.movie.seevoucherbhd.SeeEVoucherPresenterImpl viewModel;

    protected EVoucherRecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar
    ) {
        // The view fields are final and assigned once. _localFieldCount is the number of
        // observable slots a subclass may use.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(com.melsavex.lienviet24h.ui.movie.seevoucherbhd.SeeEVoucherPresenterImpl viewModel);
}
