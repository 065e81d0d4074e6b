package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.softotp.pin.PinSettingViewModel;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;

public abstract class PinSettingBinding extends ViewDataBinding {
  public final OtpInput pinInput;
  public final View pinView;

  protected PinSettingViewModel viewModel;

  protected PinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpInput pinInput,
      View pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinInput = pinInput;
    this.pinView = pinView;
  }

  public abstract void setViewModel(PinSettingViewModel viewModel);
}
