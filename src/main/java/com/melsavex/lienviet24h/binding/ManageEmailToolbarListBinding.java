package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.manageemail.EmailListPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base class for the email management views: a container, a list and the toolbar. Subclasses bind
 * EmailListPresenter through setViewModel.
 */
public abstract class ManageEmailToolbarListBinding extends ViewDataBinding {
    public final LinearLayout layoutContainer;
    public final RecyclerView rvList;
    public final CommonToolbar toolbar;
    protected EmailListPresenter mViewModel;

    protected ManageEmailToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContainer
        , RecyclerView rvList
        , CommonToolbar toolbar
    ) {
        // _localFieldCount must equal the number of observables a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(EmailListPresenter viewModel);

}
