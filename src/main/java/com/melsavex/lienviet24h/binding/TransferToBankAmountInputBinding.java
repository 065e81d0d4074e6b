package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.tobank.TransferToBankPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Holds the views of the transfer-to-bank amount form and the presenter variable. A concrete
 * subclass supplies the binding logic.
 */
public abstract class TransferToBankAmountInputBinding extends ViewDataBinding {

    // views
    public final CurrencyEditText amountInput;
    public final CustomEditText noteInput;
    public final LinearLayout containerLayout;
    public final ScrollView scrollView;
    public final SourceMoneySpinner sourceSpinner;
    public final GuideToolbar toolbar;
    // variables
    protected TransferToBankPresenter viewModel;

    protected TransferToBankAmountInputBinding(Object bindingComponent, View root, int localFieldCount
    , CurrencyEditText amountInput, CustomEditText noteInput, LinearLayout containerLayout
            , ScrollView scrollView, SourceMoneySpinner sourceSpinner, GuideToolbar toolbar) {
        // localFieldCount sets how many observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        // The fields are final and set once here, in the order the subclass passes the views.
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(TransferToBankPresenter viewModel);
}
