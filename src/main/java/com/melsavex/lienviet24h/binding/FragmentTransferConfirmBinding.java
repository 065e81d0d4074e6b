package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;

public abstract class FragmentTransferConfirmBinding extends ViewDataBinding {
  public final CheckBox checkbox;

  protected SavingsOpenPresenter mViewModel;

  protected FragmentTransferConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setViewModel(SavingsOpenPresenter viewModel);
}
