/*
 * Abstract data-binding holder for a layout with a FrameLayout container, a RecyclerView, a
 * CommonToolbar and a title TextView, all stored once by the constructor. The concrete subclass
 * implements setViewModel to keep a SuccessPayLoanPresenter in vi and bind the views from it.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar;
    public final android.widget.TextView titleText;
    /**
     * Null until setViewModel runs; protected so the subclass binding code can read it.
     */
    protected com.melsavex.lienviet24h.h.u.loansuccess.SuccessPayLoanPresenter vi;

    protected RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }


    public abstract void setViewModel(com.melsavex.lienviet24h.h.u.loansuccess.SuccessPayLoanPresenter vi);
}
