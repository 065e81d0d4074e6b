package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.withdraw.success.WithDrawSuccessViewModelImpl;

public abstract class WithDrawSuccessBinding extends ViewDataBinding {
  protected WithDrawSuccessViewModelImpl mViewModel;

  protected WithDrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(WithDrawSuccessViewModelImpl viewModel);
}
