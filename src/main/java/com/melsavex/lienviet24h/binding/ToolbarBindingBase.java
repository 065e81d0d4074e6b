package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  public final ImageView leftIconListener;
  public final ImageView topLayoutListener;
  public final ImageView middleVisible;
  public final ImageView rightIcon;
  public final ImageView leftIcon;
  public final ConstraintLayout rightIconListener;

  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIconListener,
      ImageView topLayoutListener,
      ImageView middleVisible,
      ImageView rightIcon,
      ImageView leftIcon,
      ConstraintLayout rightIconListener) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconListener = leftIconListener;
    this.topLayoutListener = topLayoutListener;
    this.middleVisible = middleVisible;
    this.rightIcon = rightIcon;
    this.leftIcon = leftIcon;
    this.rightIconListener = rightIconListener;
  }
}
