package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.loan.payment.confirm.ConfirmLoanPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ConfirmLoanBinding extends ViewDataBinding {
  public final Button confirmButton;
  public final LinearLayout llBottom;
  public final RecyclerView recyclerView;
  public final CommonToolbar toolbar;

  protected ConfirmLoanPresenterImpl viewModel;

  protected ConfirmLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      LinearLayout llBottom,
      RecyclerView recyclerView,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ConfirmLoanPresenterImpl viewModel);
}
