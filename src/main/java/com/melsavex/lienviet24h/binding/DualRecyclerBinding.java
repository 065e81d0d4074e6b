/*
 * Abstract data-binding holder for a layout with a LinearLayout container and two RecyclerViews,
 * which the constructor stores once as final fields. A concrete subclass implements setViewModel
 * to keep an ApartmentBillPresenter in vi and bind the views from it.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualRecyclerBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    /**
     * Stays null until setViewModel runs; protected so the subclass binding code can read it.
     */
    protected com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter vi;

    protected DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }


    public abstract void setViewModel(com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter vi);
}
