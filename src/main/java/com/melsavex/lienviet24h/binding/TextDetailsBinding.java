package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextDetailsBinding extends ViewDataBinding {
  protected String mTitle;
  protected String mSubtitle;
  protected String mNote;

  protected TextDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setNote(String note);
}
