/*
 * Abstract holder for a three-column summary row: three text views and a divider view, each set
 * once by the constructor and exposed as a public final field. Subclasses keep the BillSummary for
 * the row in viewModel and fill the views through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillSummary;

public abstract class SummaryRowBinding extends ViewDataBinding {

    public final View divider;
    // variables
    protected BillSummary viewModel;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;

    protected SummaryRowBinding(Object bindingComponent, View root, int localFieldCount
    , TextView tvFirst, TextView tvSecond, TextView tvThird, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.divider = divider;
    }


    public abstract void setViewModel(BillSummary viewModel);
}
