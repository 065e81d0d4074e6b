/*
 * Abstract data-binding base that holds the list screen's views as public final fields: a confirm
 * button, a bottom bar, two RecyclerViews, a toolbar and an empty-state text. It also holds the
 * ListCardAccountPresenter that a subclass binds to them.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.linkcardaccount.ListCardAccountPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ListBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final LinearLayout bottomLayout;
    public final RecyclerView itemsRecyclerView;
    public final RecyclerView filterRecyclerView;
    public final CommonToolbar toolbar;
    public final TextView emptyText;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount
                          , Button confirmButton, LinearLayout bottomLayout, RecyclerView itemsRecyclerView
                          , RecyclerView filterRecyclerView, CommonToolbar toolbar, TextView emptyText) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observable
        // registrations by it.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.bottomLayout = bottomLayout;
        this.itemsRecyclerView = itemsRecyclerView;
        this.filterRecyclerView = filterRecyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Protected so a subclass can store the presenter passed to its setViewModel here.
     */
    protected ListCardAccountPresenter viewModel;

    public abstract void setViewModel(ListCardAccountPresenter viewModel);

}
