package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public abstract class TransferCardFormBinding extends ViewDataBinding {
  public final CurrencyEditText currencyInput;
  public final CustomEditText nameInput;
  public final ScrollView scrollView;
  public final SourceMoneySpinner spinner;

  protected TransferInputPresenter mViewModel;

  protected TransferCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyEditText currencyInput,
      CustomEditText nameInput,
      ScrollView scrollView,
      SourceMoneySpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyInput = currencyInput;
    this.nameInput = nameInput;
    this.scrollView = scrollView;
    this.spinner = spinner;
  }

  public abstract void setViewModel(TransferInputPresenter viewModel);
}
