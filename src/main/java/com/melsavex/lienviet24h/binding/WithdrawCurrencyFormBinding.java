package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a form with a CurrencyEditText amount, two SourceMoneySpinner views and a
 * GuideToolbar, bound to OtherBankPresenter.
 */
public abstract class WithdrawCurrencyFormBinding extends ViewDataBinding {

    public final com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText amountInput;
    public final android.widget.FrameLayout container;
    public final android.widget.ScrollView scrollView;
    public final com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner sourceSpinner;
    public final com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner targetSpinner;
    public final com.melsavex.lienviet24h.widget.toolbar.GuideToolbar toolbar;
    protected com.melsavex.lienviet24h.withdraw.otherbank.OtherBankPresenter viewModel;

    protected WithdrawCurrencyFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText amountInput
        , android.widget.FrameLayout container
        , android.widget.ScrollView scrollView
        , com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner sourceSpinner
        , com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner targetSpinner
        , com.melsavex.lienviet24h.widget.toolbar.GuideToolbar toolbar
    ) {
        // sourceSpinner and targetSpinner have the same type, so swapping their arguments still
        // compiles but silently exchanges the two spinners.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.container = container;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.targetSpinner = targetSpinner;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(com.melsavex.lienviet24h.withdraw.otherbank.OtherBankPresenter viewModel);
}
