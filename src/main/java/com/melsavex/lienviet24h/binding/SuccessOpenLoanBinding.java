package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.loan.success.SuccessOpenLoanPresenterImpl;

public abstract class SuccessOpenLoanBinding extends ViewDataBinding {
  public final RecyclerView firstList;
  public final RecyclerView secondList;

  protected SuccessOpenLoanPresenterImpl mViewModel;

  protected SuccessOpenLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList,
      RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setViewModel(SuccessOpenLoanPresenterImpl viewModel);
}
