package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.creditloan.pay.PayLoanViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for the loan payment layout. It holds view references by role plus the
 * PayLoanViewModel, and the subclass supplies setViewModel and the binding logic.
 */
public abstract class PayCreditLoanSourceMoneyBinding
extends ViewDataBinding {
    public final CheckBox agreeCheckBox;
    public final CurrencyEditText amountInput;
    public final LinearLayout bottomLayout;
    public final Button confirmButton;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SourceMoneySpinner sourceSpinner;
    public final CommonToolbar toolbar;
    protected PayLoanViewModel viewModel;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     * localFieldCount is the number of observables the subclass registers.
     */
    protected PayCreditLoanSourceMoneyBinding(Object bindingComponent, View view, int localFieldCount, Button button, CheckBox checkBox, CurrencyEditText currencyEditText, RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView, SourceMoneySpinner sourceMoneySpinner, CommonToolbar commonToolbar) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = button;
        this.agreeCheckBox = checkBox;
        this.amountInput = currencyEditText;
        this.contentLayout = relativeLayout;
        this.bottomLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.sourceSpinner = sourceMoneySpinner;
        this.toolbar = commonToolbar;
    }

    public abstract void setViewModel(PayLoanViewModel viewModel);
}
