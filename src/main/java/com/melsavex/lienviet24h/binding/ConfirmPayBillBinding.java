package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.feature.bill.confirm.ConfirmPayBillViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ConfirmPayBillBinding extends ViewDataBinding {
  public final Button btnLeft;
  public final Button sourceLabelView;
  public final LinearLayout llAction;
  public final RecyclerView billList;
  public final CommonToolbar commonToolbar1;
  public final TextView titleView;

  protected ConfirmPayBillViewModel viewModel;

  protected ConfirmPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft,
      Button sourceLabelView,
      LinearLayout llAction,
      RecyclerView billList,
      CommonToolbar commonToolbar1,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.sourceLabelView = sourceLabelView;
    this.llAction = llAction;
    this.billList = billList;
    this.commonToolbar1 = commonToolbar1;
    this.titleView = titleView;
  }

  public abstract void setViewModel(ConfirmPayBillViewModel viewModel);
}
