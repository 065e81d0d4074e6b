package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.requestsuccess.SuccessPresenterImpl;

public abstract class SuccessSendRequestTransBinding extends ViewDataBinding {
  protected SuccessPresenterImpl mViewModel;

  protected SuccessSendRequestTransBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SuccessPresenterImpl viewModel);
}
