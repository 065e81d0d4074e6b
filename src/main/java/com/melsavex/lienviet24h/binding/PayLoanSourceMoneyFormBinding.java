package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.h.u.loanpayment.LoanPaymentPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for the loan payment source-of-money form. It exposes the views as public finals
 * and leaves setViewModel to the subclass.
 */
public abstract class PayLoanSourceMoneyFormBinding extends ViewDataBinding {

    /**
     * Null until assigned. The setter is abstract here.
     */
    protected LoanPaymentPresenter mViewModel;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final CurrencyEditText amountEditText;
    @NonNull
    public final LinearLayout sourceLayout;
    @NonNull
    public final RecyclerView sourceList;
    @NonNull
    public final SourceMoneySpinner sourceMoneySpinner;
    @NonNull
    public final CommonToolbar toolbar;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. Each view is
     * assigned once and never replaced.
     */
    protected PayLoanSourceMoneyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button confirmButton, CheckBox agreeCheckBox, CurrencyEditText amountEditText,
                                      LinearLayout sourceLayout, RecyclerView sourceList,
                                      SourceMoneySpinner sourceMoneySpinner, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.amountEditText = amountEditText;
        this.sourceLayout = sourceLayout;
        this.sourceList = sourceList;
        this.sourceMoneySpinner = sourceMoneySpinner;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LoanPaymentPresenter viewModel);

}
