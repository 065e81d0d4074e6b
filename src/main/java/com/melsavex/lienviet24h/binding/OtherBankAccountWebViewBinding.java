package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.payment.otherbank.account.OtherBankAccountPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract holder for a toolbar and web view layout. The concrete binding supplies both views and
 * implements setViewModel.
 */
public abstract class OtherBankAccountWebViewBinding extends ViewDataBinding {
  public final CommonToolbar toolbar;

  public final WebView webView;

  protected OtherBankAccountPresenterImpl mViewModel;

  protected OtherBankAccountWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(OtherBankAccountPresenterImpl viewModel);
}
