package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter;

public abstract class DepositBinding extends ViewDataBinding {
  public final TextView textView;

  protected BankCardLinkPresenter presenter;

  protected DepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setPresenter(BankCardLinkPresenter presenter);
}
