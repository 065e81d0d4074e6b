package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  public final ImageView bottomLayout;
  public final ImageView actionButton;
  public final ImageView topLayout;
  public final ImageView rightIcon;
  public final ImageView leftIcon;
  public final ConstraintLayout middleLayout;
  protected View.OnClickListener leftIconListener;
  protected View.OnClickListener topLayoutListener;
  protected View.OnClickListener rightIconListener;
  protected View.OnClickListener bottomLayoutListener;
  protected View.OnClickListener actionListener;
  protected boolean middleVisible;
  protected boolean iconVisible;
  protected String title;

  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLayout,
      ImageView actionButton,
      ImageView topLayout,
      ImageView rightIcon,
      ImageView leftIcon,
      ConstraintLayout middleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.actionButton = actionButton;
    this.topLayout = topLayout;
    this.rightIcon = rightIcon;
    this.leftIcon = leftIcon;
    this.middleLayout = middleLayout;
  }
}
