/*
 * Holds the root layout, list, money-source spinner and toolbar of a payment confirmation layout,
 * together with its PaymentConfirmPresenter. Subclasses fill in the views through the constructor
 * and implement setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.payment.confirm.PaymentConfirmPresenter;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SourceListBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final RecyclerView rvList;
    public final SourceMoneySpinner spinnerSource;
    public final CommonToolbar toolbar;

    /**
     * Protected access lets subclasses and other classes in this package read the presenter.
     */
    protected PaymentConfirmPresenter viewModel;

    protected SourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRoot, RecyclerView rvList, SourceMoneySpinner spinnerSource,
            CommonToolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rvList = rvList;
        this.spinnerSource = spinnerSource;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PaymentConfirmPresenter viewModel);

}
