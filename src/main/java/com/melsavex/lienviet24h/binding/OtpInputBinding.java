package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.changepin.ChangePinPresenter;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class OtpInputBinding extends ViewDataBinding {
  public final OtpInput otpInput;
  public final CommonToolbar toolbar;

  protected ChangePinPresenter viewModel;

  protected OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpInput otpInput,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpInput = otpInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ChangePinPresenter viewModel);
}
