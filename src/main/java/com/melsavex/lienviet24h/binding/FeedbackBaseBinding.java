package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.authen.success.AuthenSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
  public final ImageView imageCmt;
  public final ImageView imageFace;
  public final LinearLayout containerLayout;
  public final CommonToolbar toolbar;

  protected AuthenSuccessViewModel viewModel;

  protected FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCmt,
      ImageView imageFace,
      LinearLayout containerLayout,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCmt = imageCmt;
    this.imageFace = imageFace;
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(AuthenSuccessViewModel viewModel);
}
