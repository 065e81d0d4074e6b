/*
 * Declares the view references and the presenter slot for a deposit screen that has an amount
 * field, a source-money spinner, confirm and cancel buttons and a guide toolbar. A concrete
 * subclass passes the inflated views through the protected constructor and implements
 * setViewModel, which is how an LpbDepositPresenter reaches the layout.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.deposit.lpb.LpbDepositPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class ConfirmButtonsBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final CurrencyEditText amountInput;

    public final LinearLayout detailsLayout;

    public final LinearLayout summaryLayout;

    public final Button cancelButton;

    public final ScrollView scrollView;

    public final SourceMoneySpinner sourceSpinner;

    /**
     * The constructor does not assign this, so it is null until a subclass's setViewModel stores
     * the presenter; it is protected so that implementation can write it.
     */
    protected LpbDepositPresenter viewModel;

    public final GuideToolbar toolbar;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots the
     * subclass may register; the views are stored in the order given.
     */
    protected ConfirmButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, Button cancelButton, CurrencyEditText amountInput,
        LinearLayout detailsLayout, LinearLayout summaryLayout, ScrollView scrollView,
        SourceMoneySpinner sourceSpinner, GuideToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.amountInput = amountInput;
        this.detailsLayout = detailsLayout;
        this.summaryLayout = summaryLayout;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LpbDepositPresenter viewModel);
}
