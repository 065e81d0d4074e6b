/*
 * Abstract binding that holds two RecyclerViews, a CommonToolbar and a TextView, and leaves
 * setViewModel to a concrete subclass. The subclass passes the views to the constructor. The
 * constructor forwards the binding component, root and observable count to ViewDataBinding, then
 * stores each view in a final field.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ContactTradeHistoryBinding extends ViewDataBinding {

    public final RecyclerView listRecycler;

    public final RecyclerView detailRecycler;

    public final CommonToolbar toolbar;

    public final TextView emptyText;

    protected ContactTradeHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listRecycler,  RecyclerView detailRecycler,  CommonToolbar toolbar,  TextView emptyText) {
        super(bindingComponent, root, localFieldCount);

        this.listRecycler = listRecycler;
        this.detailRecycler = detailRecycler;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Null until the concrete setViewModel assigns the presenter.
     */
    protected ContactTradeHistoryPresenterImpl mViewModel;

    public abstract void setViewModel( ContactTradeHistoryPresenterImpl viewModel);

}
