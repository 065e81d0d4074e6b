package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsavex.lienviet24h.ui.selectbranch.SelectBranchPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for a searchable, refreshable RecyclerView with an extra text view, fed by a
 * SelectBranchPresenterImpl.
 */
public abstract class BranchSearchListBinding extends ViewDataBinding {

    public final CustomEditTextClearable searchInput;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final CommonToolbar toolbar;

    protected SelectBranchPresenterImpl viewModel;

    public final TextView emptyText;

    /**
     * viewModel is not a constructor argument; it arrives only through setViewModel.
     */
    protected BranchSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditTextClearable searchInput, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout, CommonToolbar toolbar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Subclasses store the presenter and decide when the views rebind.
     */
    public abstract void setViewModel(SelectBranchPresenterImpl viewModel);
}
