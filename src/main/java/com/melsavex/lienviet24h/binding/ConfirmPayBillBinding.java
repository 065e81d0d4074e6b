package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.paybill.confirm.PaymentConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ConfirmPayBillBinding extends ViewDataBinding {
  public final Button btnLeft;
  public final Button btnRight;
  public final LinearLayout llAction;
  public final RecyclerView billList;
  public final CommonToolbar sourceLabelView;
  public final TextView titleView;

  protected PaymentConfirmPresenter viewModel;

  protected ConfirmPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft,
      Button btnRight,
      LinearLayout llAction,
      RecyclerView billList,
      CommonToolbar sourceLabelView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llAction = llAction;
    this.billList = billList;
    this.sourceLabelView = sourceLabelView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(PaymentConfirmPresenter viewModel);
}
