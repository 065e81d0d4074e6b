package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.lookup.LookUpViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract holder for a toolbar-plus-WebView screen. Both views are fixed at construction; only
 * the view model can change afterwards.
 */
public abstract class LookUpDetailWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final WebView webView;

  @Nullable
  protected LookUpViewModel viewModel;

  protected LookUpDetailWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Null is allowed here and clears the model.
   */
  public abstract void setViewModel(@Nullable LookUpViewModel viewModel);
}
