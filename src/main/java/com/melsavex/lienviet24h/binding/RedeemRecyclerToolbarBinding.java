package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.redeem.otp.RedeemPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for a RecyclerView list under a CommonToolbar, fed by a RedeemPresenterImpl.
 */
public abstract class RedeemRecyclerToolbarBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    protected RedeemPresenterImpl viewModel;

    public final CommonToolbar toolbar;

    protected RedeemRecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, RecyclerView recyclerView, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the presenter in viewModel and decide which views rebind.
     */
    public abstract void setViewModel(RedeemPresenterImpl viewModel);
}
