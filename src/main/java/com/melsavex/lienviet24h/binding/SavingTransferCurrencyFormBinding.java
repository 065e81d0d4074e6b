package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.saving.transfer.TransferPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Base binding for the savings transfer form: amount input, source spinner, button and toolbar,
 * bound to TransferPresenterImpl.
 */
public abstract class SavingTransferCurrencyFormBinding extends ViewDataBinding {
    public final Button button;
    public final CurrencyEditText amountInput;
    public final LinearLayout container;
    public final SourceMoneySpinner sourceSpinner;
    public final GuideToolbar toolbar;
    protected TransferPresenterImpl mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. mViewModel stays
     * null until setViewModel.
     */
    protected SavingTransferCurrencyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, CurrencyEditText amountInput, LinearLayout container,
        SourceMoneySpinner sourceSpinner, GuideToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.amountInput = amountInput;
        this.container = container;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(TransferPresenterImpl viewModel);
}
