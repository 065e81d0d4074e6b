package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.tobank.TransferToBankPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public abstract class FragmentTransferMoneyToBankBinding extends ViewDataBinding {
  public final CurrencyEditText amountInput;
  public final EditText editText;
  public final CustomEditText noteInput;
  public final ScrollView scrollView;
  public final SourceMoneySpinner sourceSpinner;

  protected TransferToBankPresenter viewModel;

  protected FragmentTransferMoneyToBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyEditText amountInput,
      EditText editText,
      CustomEditText noteInput,
      ScrollView scrollView,
      SourceMoneySpinner sourceSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.editText = editText;
    this.noteInput = noteInput;
    this.scrollView = scrollView;
    this.sourceSpinner = sourceSpinner;
  }

  public abstract void setViewModel(TransferToBankPresenter viewModel);
}
