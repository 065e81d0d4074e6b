/*
 * Holds view references for a screen made of a toolbar, a list, an empty-state text and a frame
 * container, plus a LoanInfoPresenter reference. Subclasses supply the binding logic and must
 * implement setViewModel to store the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.loaninfo.LoanInfoPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class BaseListBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final CommonToolbar toolbar;

    public final TextView tvEmpty;

    protected LoanInfoPresenter viewModel;

    /**
     * The four views are stored as given, and the first three arguments pass straight to
     * ViewDataBinding.
     */
    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
            RecyclerView recyclerView, CommonToolbar toolbar, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setViewModel(LoanInfoPresenter viewModel);

}
