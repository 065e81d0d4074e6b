package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.feature.transfer.request.accept.success.RequestSuccessPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ShareBaseBinding extends ViewDataBinding {
  public final LinearLayout llClose;
  public final CommonToolbar toolbar;
  public final TextView successText;

  protected RequestSuccessPresenterImpl mViewModel;

  protected ShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClose,
      CommonToolbar toolbar,
      TextView successText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.toolbar = toolbar;
    this.successText = successText;
  }

  public abstract void setViewModel(RequestSuccessPresenterImpl viewModel);
}
