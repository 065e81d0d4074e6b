/*
 * Abstract holder for a list screen's views, a container LinearLayout and a RecyclerView, both set
 * by the constructor and exposed as public final fields. The network-choosing presenter is kept in
 * viewModel by the subclass that implements setViewModel, which also decides how it reaches the
 * views.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.paythebill.choosenetwork.ChooseNetworkPresenter;

/**
 * NetworkListBinding
 *
 */


public abstract class NetworkListBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    // variables
    protected ChooseNetworkPresenter viewModel;

    protected NetworkListBinding(Object bindingComponent, View root, int localFieldCount
    , LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }


    public abstract void setViewModel(ChooseNetworkPresenter viewModel);
}
