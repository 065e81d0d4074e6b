package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.saving.success.SavingSuccessPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for the saving success list screen, bound to SavingSuccessPresenterImpl. It holds
 * the list, its empty text and a toolbar.
 */
public abstract class SavingSuccessRecyclerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    protected SavingSuccessPresenterImpl mViewModel;

    /**
     * The parameter order (container, recyclerView, toolbar, emptyText) differs from the field
     * order, and subclasses must follow the parameters.
     */
    protected SavingSuccessRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, RecyclerView recyclerView, CommonToolbar toolbar,
        TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SavingSuccessPresenterImpl viewModel);
}
