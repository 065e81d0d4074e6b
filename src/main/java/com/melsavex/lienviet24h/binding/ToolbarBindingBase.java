package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  public final ImageView imageView6;
  public final ImageView imageView7;
  public final ImageView imageView4;
  public final ImageView rightIcon;
  public final ImageView leftIcon;
  public final ConstraintLayout middleLayout;

  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6,
      ImageView imageView7,
      ImageView imageView4,
      ImageView rightIcon,
      ImageView leftIcon,
      ConstraintLayout middleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView4 = imageView4;
    this.rightIcon = rightIcon;
    this.leftIcon = leftIcon;
    this.middleLayout = middleLayout;
  }
}
