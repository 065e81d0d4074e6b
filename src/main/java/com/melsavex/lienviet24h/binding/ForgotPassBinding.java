package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.login.forgotpass.success.SetNewPassSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ForgotPassBinding extends ViewDataBinding {
  public final CommonToolbar toolbar;

  protected SetNewPassSuccessViewModel viewModel;

  protected ForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SetNewPassSuccessViewModel viewModel);
}
