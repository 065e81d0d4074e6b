package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.I.softotpsync.SoftOtpSyncPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SoftOtpSyncBinding extends ViewDataBinding {
  public final Button syncButton;
  public final FrameLayout flBottom;
  public final CommonToolbar toolbar;

  protected SoftOtpSyncPresenter viewModel;

  protected SoftOtpSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button syncButton,
      FrameLayout flBottom,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncButton = syncButton;
    this.flBottom = flBottom;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SoftOtpSyncPresenter viewModel);
}
