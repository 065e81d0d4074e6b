/*
 * Abstract data-binding class for a layout bound to a BillPaymentPresenter, with an amount field,
 * a container and two RecyclerViews. It exposes those views as public final fields and holds the
 * presenter that subclasses receive through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;

public abstract class CurrencyRecyclerBinding extends ViewDataBinding {
    public final CurrencyEditText etAmount;
    public final LinearLayout layoutContainer;
    public final RecyclerView rvPrimary;
    public final RecyclerView rvSecondary;
    protected BillPaymentPresenter mViewModel;

    protected CurrencyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CurrencyEditText etAmount
        , LinearLayout layoutContainer
        , RecyclerView rvPrimary
        , RecyclerView rvSecondary
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the layout's
        // expressions watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.layoutContainer = layoutContainer;
        this.rvPrimary = rvPrimary;
        this.rvSecondary = rvSecondary;
    }

    public abstract void setViewModel(BillPaymentPresenter viewModel);

}
