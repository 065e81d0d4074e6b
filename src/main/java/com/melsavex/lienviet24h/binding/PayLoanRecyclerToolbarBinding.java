package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base for a layout with a submit button, a list and a common toolbar, bound to a loan
 * confirmation presenter. The views are fixed in the constructor, and subclasses implement
 * setViewModel.
 */
public abstract class PayLoanRecyclerToolbarBinding extends ViewDataBinding {
    public final Button submitButton;
    public final LinearLayout contentLayout;
    public final RecyclerView itemList;
    public final CommonToolbar toolbar;

    protected com.melsavex.lienviet24h.loan.confirm.LoanConfirmPresenter viewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    protected PayLoanRecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, LinearLayout contentLayout, RecyclerView itemList, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.melsavex.lienviet24h.loan.confirm.LoanConfirmPresenter viewModel);
}
