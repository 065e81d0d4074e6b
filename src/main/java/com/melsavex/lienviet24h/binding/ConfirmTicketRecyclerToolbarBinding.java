package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.h.w.confirmticket.MovieTicketPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holder for the toolbar and list layout. The concrete subclass implements setViewModel against
 * mViewModel.
 */
public abstract class ConfirmTicketRecyclerToolbarBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    protected MovieTicketPresenter mViewModel;
    public final CommonToolbar toolbar;

    public abstract void setViewModel(MovieTicketPresenter movieTicketPresenter);

    protected ConfirmTicketRecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
