package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.changepin.ChangePinPresenter;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;

public abstract class SendPinSmsRequestBinding extends ViewDataBinding {
  public final OtpInput pinInput;

  protected ChangePinPresenter mViewModel;

  protected SendPinSmsRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpInput pinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinInput = pinInput;
  }

  public abstract void setViewModel(ChangePinPresenter viewModel);
}
