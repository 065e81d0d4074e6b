package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.home.bankintro.BankIntroViewModelImpl;

public abstract class DetailBindingBase extends ViewDataBinding {
  public final TextView tvTitle;
  public final WebView mDescriptionView;
  public final WebView webView;

  protected BankIntroViewModelImpl viewModel;

  protected DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      WebView mDescriptionView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.mDescriptionView = mDescriptionView;
    this.webView = webView;
  }

  public abstract void setViewModel(BankIntroViewModelImpl viewModel);
}
