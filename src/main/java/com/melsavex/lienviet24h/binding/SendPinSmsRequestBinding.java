package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.changepin.ChangePinPresenter;

public abstract class SendPinSmsRequestBinding extends ViewDataBinding {
  public final EditText pinInput;

  protected ChangePinPresenter mViewModel;

  protected SendPinSmsRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinInput = pinInput;
  }

  public abstract void setViewModel(ChangePinPresenter viewModel);
}
