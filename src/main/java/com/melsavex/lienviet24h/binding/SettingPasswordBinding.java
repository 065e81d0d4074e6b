package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.password.SettingPasswordPresenter;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;

public abstract class SettingPasswordBinding extends ViewDataBinding {
  public final OtpInput otpInput;

  protected SettingPasswordPresenter mViewModel;

  protected SettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpInput otpInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpInput = otpInput;
  }

  public abstract void setViewModel(SettingPasswordPresenter viewModel);
}
