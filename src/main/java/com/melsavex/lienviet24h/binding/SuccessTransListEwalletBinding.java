package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.successtranslist.SuccessTransListViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding holding the list views and the SuccessTransListViewModel, which the subclass sets.
 */
public abstract class SuccessTransListEwalletBinding
extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout topLayout;
    public final CommonToolbar toolbar;
    protected SuccessTransListViewModel viewModel;

    /**
     * The first LinearLayout becomes topLayout and the second bottomLayout. Swapping them still
     * compiles.
     */
    protected SuccessTransListEwalletBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout bottomLinearLayout, RecyclerView recyclerView, CommonToolbar commonToolbar) {
        super(bindingComponent, view, localFieldCount);
        this.topLayout = linearLayout;
        this.bottomLayout = bottomLinearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = commonToolbar;
    }

    public abstract void setViewModel(SuccessTransListViewModel viewModel);
}
