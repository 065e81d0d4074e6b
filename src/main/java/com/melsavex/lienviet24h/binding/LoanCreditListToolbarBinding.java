package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.h.loan.LoanListPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the list and toolbar views for a screen backed by LoanListPresenter. A subclass applies
 * the presenter through setViewModel.
 */
public abstract class LoanCreditListToolbarBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    // variables
    protected LoanListPresenter mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the subclass registers.
     */
    protected LoanCreditListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , CommonToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LoanListPresenter viewModel);

}
