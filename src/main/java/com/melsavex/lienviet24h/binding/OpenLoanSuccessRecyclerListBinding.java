package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.loan.success.SuccessOpenLoanPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * View references for a layout bound to SuccessOpenLoanPresenterImpl, set once in the constructor.
 */
public abstract class OpenLoanSuccessRecyclerListBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final CommonToolbar toolbar;

    public final TextView emptyText;

    protected SuccessOpenLoanPresenterImpl viewModel;

    /**
     * firstList and secondList are both RecyclerViews assigned by position. Passing them in the
     * wrong order compiles and silently swaps them.
     */
    protected OpenLoanSuccessRecyclerListBinding(Object bindingComponent, View root,
            int localFieldCount, FrameLayout container, RecyclerView firstList, RecyclerView secondList,
            CommonToolbar toolbar, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SuccessOpenLoanPresenterImpl viewModel);
}
