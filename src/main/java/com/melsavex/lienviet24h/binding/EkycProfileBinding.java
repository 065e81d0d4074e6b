package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;

public abstract class EkycProfileBinding extends ViewDataBinding {
  public final EditText idNumberInput;
  public final CustomEditTextClearable inputEditText;
  public final TextView issuePlaceView;
  public final CustomEditText nameInput;
  public final TextView paymentText;
  public final TextView streetField;

  protected EkycInfoConfirmViewModel viewModel;

  protected EkycProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idNumberInput,
      CustomEditTextClearable inputEditText,
      TextView issuePlaceView,
      CustomEditText nameInput,
      TextView paymentText,
      TextView streetField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNumberInput = idNumberInput;
    this.inputEditText = inputEditText;
    this.issuePlaceView = issuePlaceView;
    this.nameInput = nameInput;
    this.paymentText = paymentText;
    this.streetField = streetField;
  }

  public abstract void setViewModel(EkycInfoConfirmViewModel viewModel);
}
