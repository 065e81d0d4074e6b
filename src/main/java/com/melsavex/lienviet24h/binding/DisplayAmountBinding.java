package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.data.model.DisplayAmountModel;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;

public abstract class DisplayAmountBinding extends ViewDataBinding {
  public final CurrencyEditText amountInput;

  protected DisplayAmountModel viewModel;

  protected DisplayAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyEditText amountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
  }

  public abstract void setViewModel(DisplayAmountModel viewModel);
}
