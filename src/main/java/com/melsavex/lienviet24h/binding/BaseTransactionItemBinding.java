package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTransactionItemBinding extends ViewDataBinding {
  public final TextView tvResultDesc;
  public final TextView tvAccount;
  public final TextView tvAmount;
  public final View divider;

  protected BaseTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResultDesc,
      TextView tvAccount,
      TextView tvAmount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResultDesc = tvResultDesc;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.divider = divider;
  }
}
