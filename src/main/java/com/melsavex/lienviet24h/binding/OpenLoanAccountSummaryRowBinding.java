package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.LoanSavingsInfo;

/**
 * View references for a row bound to LoanSavingsInfo. The three TextViews are passed by position,
 * so argument order decides which view each field holds.
 */
public abstract class OpenLoanAccountSummaryRowBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    protected LoanSavingsInfo viewModel;

    protected OpenLoanAccountSummaryRowBinding(Object bindingComponent, View root,
            int localFieldCount, LinearLayout container, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(LoanSavingsInfo viewModel);
}
