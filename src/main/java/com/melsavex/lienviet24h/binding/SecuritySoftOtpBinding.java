package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.I.h.softotpsecurity.SoftOtpSecurityPresenter;

public abstract class SecuritySoftOtpBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final ImageView leftIcon;
  public final ImageView rightIcon;

  protected SoftOtpSecurityPresenter mViewModel;

  protected SecuritySoftOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView leftIcon,
      ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setViewModel(SoftOtpSecurityPresenter viewModel);
}
