package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainer extends ViewDataBinding {
  protected String mTitle;
  protected String mMessage;

  protected ToolbarContainer(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setMessage(String message);
}
