package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.LoanDetail;

public abstract class SummaryBaseBinding extends ViewDataBinding {
  public final LinearLayout llLoan;
  public final TextView amountView;

  protected LoanDetail loanSummary;

  protected SummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoan,
      TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoan = llLoan;
    this.amountView = amountView;
  }

  public abstract void setLoanSummary(LoanDetail loanSummary);
}
