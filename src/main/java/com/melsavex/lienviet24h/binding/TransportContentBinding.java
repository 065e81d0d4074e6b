package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;

public abstract class TransportContentBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;
  public final RecyclerView amountList;
  public final RecyclerView listSecond;

  protected BillPaymentPresenter mViewModel;

  protected TransportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      RecyclerView amountList,
      RecyclerView listSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.amountList = amountList;
    this.listSecond = listSecond;
  }
}
