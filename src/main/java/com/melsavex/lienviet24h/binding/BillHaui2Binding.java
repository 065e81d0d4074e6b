package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillInfo;

public abstract class BillHaui2Binding extends ViewDataBinding {
  public final TextView tvName;
  public final TextView tvValue;

  protected BillInfo mViewModel;

  protected BillHaui2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setViewModel(BillInfo viewModel);
}
