package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.requestconfirm.ConfirmPresenterImpl;

public abstract class ConfirmRequestTransferBinding extends ViewDataBinding {
  protected ConfirmPresenterImpl mViewModel;

  protected ConfirmRequestTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ConfirmPresenterImpl viewModel);
}
