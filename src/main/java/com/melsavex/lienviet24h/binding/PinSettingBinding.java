package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.softotp.pin.PinSettingViewModel;

public abstract class PinSettingBinding extends ViewDataBinding {
  public final EditText pinInput;
  public final View pinView;

  protected PinSettingViewModel viewModel;

  protected PinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pinInput,
      View pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinInput = pinInput;
    this.pinView = pinView;
  }

  public abstract void setViewModel(PinSettingViewModel viewModel);
}
