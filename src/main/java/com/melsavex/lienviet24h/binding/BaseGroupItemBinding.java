package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseGroupItemBinding extends ViewDataBinding {
  public final CheckBox cbSelectGroup;
  public final FrameLayout flMargin;
  public final FrameLayout flSelectGroup;
  public final ImageView ivExpandGroup;
  public final TextView tvGroupName;

  protected BaseGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectGroup,
      FrameLayout flMargin,
      FrameLayout flSelectGroup,
      ImageView ivExpandGroup,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectGroup = cbSelectGroup;
    this.flMargin = flMargin;
    this.flSelectGroup = flSelectGroup;
    this.ivExpandGroup = ivExpandGroup;
    this.tvGroupName = tvGroupName;
  }
}
