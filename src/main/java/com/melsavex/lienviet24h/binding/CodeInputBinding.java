package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.payment.qr.QrPaymentPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;

public abstract class CodeInputBinding extends ViewDataBinding {
  public final EditText codeInput;
  public final CustomEditTextClearable inputField;

  protected QrPaymentPresenter viewModel;
  protected QrPaymentPresenter presenter;

  protected CodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput,
      CustomEditTextClearable inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.inputField = inputField;
  }

  public abstract void setViewModel(QrPaymentPresenter viewModel);

  public abstract void setPresenter(QrPaymentPresenter presenter);
}
