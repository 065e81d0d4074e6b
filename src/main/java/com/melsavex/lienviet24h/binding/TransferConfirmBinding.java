/*
 * Abstract holder for a transfer confirmation form's views: three buttons, a currency amount
 * field, a source and a destination spinner, a guide toolbar, and a scroll view with a container
 * layout. The constructor sets each one as a public final field. Subclasses keep the
 * withdraw-to-bank presenter in viewModel through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.withdrawbank.WithdrawBankPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class TransferConfirmBinding extends ViewDataBinding {

    // views
    public final Button btnPrimary;
    public final Button btnSecondary;
    public final Button btnTertiary;
    public final CurrencyEditText amountInput;
    public final LinearLayout containerLayout;
    public final ScrollView scrollView;
    public final SourceMoneySpinner sourceSpinner;
    public final SourceMoneySpinner destSpinner;
    protected WithdrawBankPresenter viewModel;
    public final GuideToolbar toolbar;

    /**
     * Arguments are matched by position. The two spinners share a type, so swapping them at the
     * call site still compiles but binds the wrong views.
     */
    protected TransferConfirmBinding(Object bindingComponent, View root, int localFieldCount
    , Button btnPrimary, Button btnSecondary, Button btnTertiary, CurrencyEditText amountInput
            , LinearLayout containerLayout, ScrollView scrollView
            , SourceMoneySpinner sourceSpinner, SourceMoneySpinner destSpinner
             , GuideToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.btnTertiary = btnTertiary;
        this.amountInput = amountInput;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.destSpinner = destSpinner;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(WithdrawBankPresenter viewModel);
}
