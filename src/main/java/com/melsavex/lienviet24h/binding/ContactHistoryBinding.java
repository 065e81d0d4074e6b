/*
 * Abstract data-binding class for a layout with two RecyclerViews, a toolbar and a title. It
 * exposes the views as public final fields and keeps a ContactTradeHistoryPresenterImpl as the
 * model that subclasses store and bind through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ContactHistoryBinding extends ViewDataBinding {
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final CommonToolbar toolbar;
    public final TextView tvTitle;
    /**
     * The field is protected, so classes in this package can read the model directly from the
     * binding, as the text listeners here do with their own bindings.
     */
    protected ContactTradeHistoryPresenterImpl mViewModel;

    protected ContactHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFirst
        , RecyclerView rvSecond
        , CommonToolbar toolbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(ContactTradeHistoryPresenterImpl viewModel);

}
