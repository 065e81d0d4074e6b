package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Base for a deposit transfer form with an amount input, a source spinner, a guide toolbar and
 * three layout sections. Each view field is final and set once by the constructor. The presenter
 * is kept in viewModel and set through the abstract setViewModel.
 */
public abstract class WooriTransferFormBinding extends ViewDataBinding {
    public final Button nextButton;
    public final CurrencyEditText amountInput;
    public final LinearLayout inputLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout footerLayout;
    public final SourceMoneySpinner sourceSpinner;
    public final GuideToolbar toolbar;

    protected com.melsavex.lienviet24h.deposit.woori.DepositWooriPresenter viewModel;
    /**
     * Arguments are stored as given, with no null check.
     */
    protected WooriTransferFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextButton, CurrencyEditText amountInput, LinearLayout inputLayout, LinearLayout detailLayout, LinearLayout footerLayout, SourceMoneySpinner sourceSpinner, GuideToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.amountInput = amountInput;
        this.inputLayout = inputLayout;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.melsavex.lienviet24h.deposit.woori.DepositWooriPresenter viewModel);
}
