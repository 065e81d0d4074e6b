package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.customedittext.EditTextClearable;

public abstract class ItemAutoInputBaseBinding extends ViewDataBinding {
  public final EditTextClearable clearableInput;
  public final CurrencyEditText currencyInput;
  public final CustomEditText customInput;
  public final LinearLayout containerLayout;
  public final TextView titleText;

  protected InputField inputField;

  protected ItemAutoInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextClearable clearableInput,
      CurrencyEditText currencyInput,
      CustomEditText customInput,
      LinearLayout containerLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearableInput = clearableInput;
    this.currencyInput = currencyInput;
    this.customInput = customInput;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  public abstract void setInputField(InputField inputField);
}
