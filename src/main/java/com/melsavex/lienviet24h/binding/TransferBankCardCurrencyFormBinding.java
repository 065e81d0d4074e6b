package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.bankcard.TransferBankCardPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Base binding for an amount form with a note field, source spinner and guide toolbar, driven by a
 * TransferBankCardPresenter.
 */
public abstract class TransferBankCardCurrencyFormBinding extends ViewDataBinding {

    public final CurrencyEditText amountInput;

    public final CustomEditText noteInput;

    protected TransferBankCardPresenter viewModel;

    public final LinearLayout container;

    public final ScrollView scrollView;

    public final SourceMoneySpinner sourceSpinner;

    public final GuideToolbar toolbar;

    /**
     * Only layout views are taken here. The presenter is not a constructor argument and reaches
     * viewModel through setViewModel.
     */
    protected TransferBankCardCurrencyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CurrencyEditText amountInput, CustomEditText noteInput, LinearLayout container,
        ScrollView scrollView, SourceMoneySpinner sourceSpinner, GuideToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.container = container;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(TransferBankCardPresenter viewModel);
}
